package com.pellania.witt.sousvide.presentation.event_bus

/**
 * Base class of the bus event.
 */
open class BaseEvent

/********************************************************************
 *  to centralize the use of the event bus
 */
fun <T : BaseEvent> T.post() {
    // Delivered once to current subscribers through the shared bus instance.
    Bus.getInstance().post(this)
}

/**
 * Sticky, so subscribers registering later still receive the last such event.
 */
fun <T : BaseEvent> T.postSticky() {
    Bus.getInstance().postSticky(this)
}
