package com.pellania.witt.sousvide.presentation.screen.my_device

import android.databinding.ObservableField
import com.pellania.witt.sousvide.model.enums.DEVICE_STATUS

/**
 * One row of a device list (item_my_device): its name and its status.
 */
class ItemMyDeviceVM(name: String, status: DEVICE_STATUS) {
    /**
     * Observable, so a row refreshes in place when the name or status changes.
     */
    val name = ObservableField<String>(name)
    val status = ObservableField<DEVICE_STATUS>(status)
}
