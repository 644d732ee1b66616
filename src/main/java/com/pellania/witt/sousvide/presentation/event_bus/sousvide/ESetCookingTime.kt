/*
 * A bus event wrapping one Int cooking time, passed through unchecked.
 */
package com.pellania.witt.sousvide.presentation.event_bus.sousvide

import com.pellania.witt.sousvide.presentation.event_bus.BaseEvent

class ESetCookingTime(val value: Int) : BaseEvent()
