/*
 * A click callback that a meat row calls with its view and row model.
 */
package com.pellania.witt.sousvide.presentation.screen.cooking_library

import android.view.View

interface ItemMeatHandler {
    fun click(view: View, item: ItemMeatVM)
}
