/*
 * Wraps a Meat for one list row, exposing its name and icon to the row layout.
 */
package com.pellania.witt.sousvide.presentation.screen.cooking_library

import com.pellania.witt.sousvide.model.entity.Meat

data class ItemMeatVM(val meat: Meat) {

    val name = meat.name

    val icon = meat.icon

    companion object {
        /**
         * This is the same as calling the constructor and is used when mapping a list of Meat.
         */
        fun newInstance(meat: Meat): ItemMeatVM {
            return ItemMeatVM(meat)
        }
    }
}
