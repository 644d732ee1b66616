package com.pellania.witt.sousvide.presentation.event_bus.sousvide

import com.pellania.witt.sousvide.presentation.event_bus.BaseEvent

/**
 * Zero or negative cookingTime gives value 0, any positive one gives 1.
 */
class ESetMode(val cookingTime: Int) : BaseEvent() {
    // 1 when a cooking time is set, otherwise 0
    val value: Int = if (cookingTime > 0) 1
    else 0
}
