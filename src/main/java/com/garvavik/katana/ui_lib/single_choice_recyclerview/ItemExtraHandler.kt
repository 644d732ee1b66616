/*
 * Optional hook that is notified after a row click has updated the selection.
 */
package com.garvavik.katana.ui_lib.single_choice_recyclerview

import android.view.View

interface ItemExtraHandler {
    fun onItemClick(itemView: View, itemChoice: ItemChoice)
}
