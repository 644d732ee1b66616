/*
 * A bus event that pairs a status map, held by reference, with a Calendar that defaults to the
 * moment the event is constructed.
 */
package com.pellania.witt.sousvide.presentation.event_bus.sousvide

import com.pellania.witt.sousvide.presentation.event_bus.BaseEvent
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

class EUpdateDeviceStatus(val map: ConcurrentHashMap<String, Any>,
                          val time: Calendar = Calendar.getInstance()) : BaseEvent()
