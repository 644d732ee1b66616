/*
 * Callback the presenter uses to tell the screen that a save has finished.
 */
package com.pellania.witt.sousvide.presentation.screen.device_details

import com.garvavik.katana.base_mvp.BaseView

interface DeviceDetailsView : BaseView {
    fun onSaveDeviceSuccess()
}
