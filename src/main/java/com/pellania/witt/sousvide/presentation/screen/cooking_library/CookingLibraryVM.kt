/*
 * Holds the list rows and tells the binding adapter which layout and variables each row uses.
 */
package com.pellania.witt.sousvide.presentation.screen.cooking_library

import android.databinding.ObservableArrayList
import android.view.View
import com.pellania.witt.sousvide.BR
import com.pellania.witt.sousvide.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class CookingLibraryVM {

    val items = ObservableArrayList<ItemMeatVM>()

    /**
     * Each row binds to item_meat with itself as item and the current itemHandler as handler. The
     * map call registers the same layout for the class.
     */
    val itemBind = object : OnItemBindClass<ItemMeatVM>() {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: ItemMeatVM) {
            super.onItemBind(itemBinding, position, item)
            itemBinding.set(BR.item, R.layout.item_meat).bindExtra(BR.handler, itemHandler)
        }
    }.map(ItemMeatVM::class.java, BR.item, R.layout.item_meat)

    /**
     * This handler ignores clicks until the activity replaces it.
     */
    var itemHandler: ItemMeatHandler = object : ItemMeatHandler {
        override fun click(view: View, item: ItemMeatVM) {
        }
    }
}
