/*
 * Observable state for one Wi-Fi list row, bound to its layout: network name, typed password, and
 * flags for the password field, eye icons and next button.
 */
package com.pellania.witt.sousvide.presentation.screen.device.OldDevice

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt

class ItemNetInfoVM {
    val wifiName = ObservableField<String>()
    val wifiPassword = ObservableField<String>()
    val showSectionEye = ObservableBoolean()
    val showEye = ObservableBoolean()
    /**
     * Starts true so the hidden-password state shows before any click.
     */
    val showEyeSplash = ObservableBoolean(true)
    val inputType = ObservableInt(1)
    val showPasswordField = ObservableBoolean()
    val showNext = ObservableBoolean()

    companion object {
        @JvmStatic
        fun newInstance(ssidName: String): ItemNetInfoVM {
            val instance = ItemNetInfoVM()
            instance.wifiName.set(ssidName)
            return instance
        }
    }

}
