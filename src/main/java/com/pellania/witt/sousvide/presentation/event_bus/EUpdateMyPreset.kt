package com.pellania.witt.sousvide.presentation.event_bus

import com.pellania.witt.sousvide.model.entity.Preset

/**
 * Announce the other pages, there are a new change in the presets.
 */
class EUpdateMyPreset(val preset: Preset, val isDelete: Boolean = false) : BaseEvent()
