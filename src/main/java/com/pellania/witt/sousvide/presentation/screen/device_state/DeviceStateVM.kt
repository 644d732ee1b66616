/*
 * Holds the observable values the device-state layout binds to: the state name, the button label,
 * and two visibility flags that start shown and hidden.
 */
package com.pellania.witt.sousvide.presentation.screen.device_state

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.garvavik.katana.base_mvp.Common_ViewModel

class DeviceStateVM : Common_ViewModel() {
    val text = ObservableField<String>()
    val textButton = ObservableField<String>()
    val show = ObservableBoolean(true)
    val showAddDevice = ObservableBoolean(false)
}
