/*
 * Click callback that the view model binds into each row to toggle its selection.
 */
package com.garvavik.katana.ui_lib.single_choice_recyclerview

import android.view.View

interface ItemChoiceHandler {
    fun click(view : View, itemChoice: ItemChoice)
}
