/*
 * Moves the device name between preferences keyed by MAC address and the view model's name field,
 * then tells the view when a save is done.
 */
package com.pellania.witt.sousvide.presentation.screen.device_details

import com.garvavik.katana.base_mvp.BasePresenter
import com.pellania.witt.sousvide.model.cache.Pref

class DeviceDetailsPresenter(val viewModel: DeviceDetailsVM,
                             val view: DeviceDetailsView
) : BasePresenter() {

    fun load() {
        // A name saved for this MAC address wins over the one the device reports
        val cachedName = Pref.getString(viewModel.deviceMacAddress)
        if (cachedName.isNotEmpty()) {
            viewModel.deviceName.field.value = cachedName
        } else {
            viewModel.deviceName.field.value = viewModel.currentDeviceName
        }
    }

    /**
     * Writes whatever the field holds without checking it; the activity's Save button calls
     * viewModel.validate() first.
     */
    fun save() {
        val deviceName = viewModel.deviceName.field.value
        Pref.saveString(viewModel.deviceMacAddress, deviceName)
        view.onSaveDeviceSuccess()
    }
}
