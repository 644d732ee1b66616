/*
 * A data-free event that receivers tell apart from other BaseEvent subclasses only by its class.
 */
package com.pellania.witt.sousvide.presentation.event_bus

class EHomeLogoClick : BaseEvent()
