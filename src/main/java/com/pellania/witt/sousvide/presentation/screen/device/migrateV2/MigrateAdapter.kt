package com.pellania.witt.sousvide.presentation.screen.device.migrateV2

import android.app.Activity
import android.widget.FrameLayout
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.model.enums.STATUS
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.presentation.event_bus.post
import com.pellania.witt.sousvide.presentation.event_bus.sousvide.*
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.ConcurrentHashMap

/**
 * Looks up vControlDevice as soon as it is built, so the activity's content view must already be
 * set or construction fails.
 */
class MigrateAdapter(val activity: Activity) {
    /**
     * Field decleration
     */
    val fm: FrameLayout = activity.findViewById<FrameLayout>(R.id.vControlDevice)!!
    /**
     * Callback functions
     */
    var onUpdateDeviceStatus: (ConcurrentHashMap<String, Any>) -> Unit = { EUpdateDeviceStatus(it).post() }
    /**
     * The two update callbacks post their map on the Bus; the others start as no-ops, so invoking
     * one before it is assigned does nothing.
     */
    var onUpdateDeviceAlerts: (ConcurrentHashMap<String, Any>) -> Unit = { EUpdateAlertStatus(it).post() }
    var onSendDeviceOn: () -> Unit = { }
    var onSendDeviceOff: () -> Unit = { }
    var setTargetTemperature: (Float, TEMP_UNIT) -> Unit = { _, _ -> }
    var setCookingTime: (Int) -> Unit = { _ -> }
    var setMode: (Int) -> Unit = { _ -> }
    /**
     * Bus events from the screens, once this adapter is registered on the Bus
     */
    @Subscribe fun onEvent(e: ESetTargetTemperature) = setTargetTemperature(e.value, e.tempUnit)
    @Subscribe fun onEvent(e: ESetCookingTime) = setCookingTime(e.value)
    @Subscribe fun onEvent(e: ESetMode) = setMode(e.value)
    @Subscribe fun onEvent(e: ESetDeviceStatus) = if (e.status == STATUS.ON) onSendDeviceOn() else onSendDeviceOff()
}
