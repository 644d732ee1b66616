package com.pellania.witt.sousvide.presentation.screen.cooking_library

import android.databinding.ObservableArrayList
import android.view.View
import com.pellania.witt.sousvide.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class CookingLibraryVM {

    val items = ObservableArrayList<ItemMeatVM>()

    // 3 and 2 are the generated binding variable ids for the item and its handler
    val itemBind = object : OnItemBindClass<ItemMeatVM>() {
        // The handler is bound on every bind, so a later reassignment of itemHandler reaches rows
        // bound after the change.
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: ItemMeatVM) {
            super.onItemBind(itemBinding, position, item)
            itemBinding.set(3, R.layout.item_meat).bindExtra(2, itemHandler)
        }
    }.map(ItemMeatVM::class.java, 3, R.layout.item_meat)

    /**
     * No-op default keeps binding valid before the activity sets a real handler.
     */
    var itemHandler: ItemMeatHandler = object : ItemMeatHandler {
        override fun click(view: View, item: ItemMeatVM) {
        }
    }
}
