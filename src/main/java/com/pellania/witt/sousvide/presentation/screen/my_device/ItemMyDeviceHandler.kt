/*
 * Callback for a tap on a device row, given the tapped view and that row's item.
 */
package com.pellania.witt.sousvide.presentation.screen.my_device

import android.view.View

interface ItemMyDeviceHandler {
    fun click(view: View, item: ItemMyDeviceVM)
}
