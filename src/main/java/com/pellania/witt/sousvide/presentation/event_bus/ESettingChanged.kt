/*
 * An empty BaseEvent subclass; posting it notifies subscribers without passing any values.
 */
package com.pellania.witt.sousvide.presentation.event_bus

class ESettingChanged : BaseEvent()
