/*
 * Mutable click callbacks for a Wi-Fi list row, each given the view and row model; defaults do
 * nothing.
 */
package com.pellania.witt.sousvide.presentation.screen.device.OldDevice

import android.view.View

open class ItemNetInfoHandler {
    var clickConnect: (View, ItemNetInfoVM) -> Unit = { _, _ -> }
    var clickNext: (View, ItemNetInfoVM) -> Unit = { _, _ -> }
    var clickViewPassword: (View, ItemNetInfoVM) -> Unit = { _, _ -> }
    var clickHidePassword: (View, ItemNetInfoVM) -> Unit = { _, _ -> }
}
