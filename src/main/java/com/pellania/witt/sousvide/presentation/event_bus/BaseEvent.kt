package com.pellania.witt.sousvide.presentation.event_bus

/**
 * Base class of the bus event.
 */
open class BaseEvent
