/*
 * Holds the MAC address, the reported name and the editable name field whose validity decides
 * whether saving goes ahead.
 */
package com.pellania.witt.sousvide.presentation.screen.device_details

import com.garvavik.katana.util.toText
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyFieldVM

class DeviceDetailsVM constructor(val deviceMacAddress: String, val currentDeviceName: String) {
    val deviceName = MyFieldVM(R.string.device_name.toText(), true)

    fun validate(): Boolean {
        // Runs the check first so that isValid reflects the current input.
        deviceName.field.validate()
        return deviceName.field.isValid
    }
}
