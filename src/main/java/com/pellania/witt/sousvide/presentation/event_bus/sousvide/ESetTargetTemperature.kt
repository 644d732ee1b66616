/*
 * A bus event carrying a temperature with its TEMP_UNIT, so receivers know which scale the value
 * uses.
 */
package com.pellania.witt.sousvide.presentation.event_bus.sousvide

import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.presentation.event_bus.BaseEvent

class ESetTargetTemperature(val value: Float, val tempUnit: TEMP_UNIT) : BaseEvent()
