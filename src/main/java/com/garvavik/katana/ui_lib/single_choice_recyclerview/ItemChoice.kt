/*
 * Selectable list entry. Subclasses supply text, id and tag, and the observable check flag lets
 * bound views follow selection changes.
 */
package com.garvavik.katana.ui_lib.single_choice_recyclerview

import android.databinding.ObservableBoolean

abstract class ItemChoice {
    var check = ObservableBoolean()

    fun isItemChecked(): Boolean {
        return check.get()
    }

    fun setItemCheck(check: Boolean) {
        this.check.set(check)
    }


    abstract val text: String

    abstract val itemId: Int

    abstract val tag: Any
}
