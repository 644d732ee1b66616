/*
 * A bus event holding the caller's own ConcurrentHashMap of untyped values; receivers must cast
 * each entry.
 */
package com.pellania.witt.sousvide.presentation.event_bus.sousvide

import com.pellania.witt.sousvide.presentation.event_bus.BaseEvent
import java.util.concurrent.ConcurrentHashMap

class EUpdateAlertStatus(val map: ConcurrentHashMap<String, Any>) : BaseEvent()
