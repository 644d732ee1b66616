/*
 * A popup choice item that serves its key, text and tag data through the ItemChoice overrides.
 */
package com.pellania.titanplan.view.ui_lib.adv_popup_selection

import com.garvavik.katana.ui_lib.single_choice_recyclerview.ItemChoice

class ItemPopup_ViewModel(
        val keyValue: Int = 0,
        val textValue: String,
        val tagData: Any) : ItemChoice() {

    override val itemId: Int get() {
        // A keyValue of 0 falls back to the hashCode of tagData; any other key, for example 7, is
        // the id itself.
        return if (keyValue == 0)
            tag.hashCode()
        else
            keyValue
    }

    override val text: String get() {
        return textValue
    }

    override val tag: Any get() {
        return tagData
    }
}
