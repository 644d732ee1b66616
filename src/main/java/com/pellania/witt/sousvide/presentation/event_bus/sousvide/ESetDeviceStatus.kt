/*
 * A bus event that carries one STATUS value to every subscriber of this type.
 */
package com.pellania.witt.sousvide.presentation.event_bus.sousvide

import com.pellania.witt.sousvide.model.enums.STATUS
import com.pellania.witt.sousvide.presentation.event_bus.BaseEvent

class ESetDeviceStatus(val status: STATUS) : BaseEvent()
