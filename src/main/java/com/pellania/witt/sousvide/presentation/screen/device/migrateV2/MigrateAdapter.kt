package com.pellania.witt.sousvide.presentation.screen.device.migrateV2

import android.app.Activity
import android.widget.FrameLayout
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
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
    var onUpdateDeviceStatus: (ConcurrentHashMap<String, Any>) -> Unit = { _ -> }
    /**
     * Each callback starts as a no-op, so invoking one before it is assigned does nothing.
     */
    var onUpdateDeviceAlerts: (ConcurrentHashMap<String, Any>) -> Unit = { _ -> }
    var onSendDeviceOn: () -> Unit = { }
    var onSendDeviceOff: () -> Unit = { }
    var setTargetTemperature: (Float, TEMP_UNIT) -> Unit = { _, _ -> }
    var setCookingTime: (Int) -> Unit = { _ -> }
    var setMode: (Int) -> Unit = { _ -> }
}
