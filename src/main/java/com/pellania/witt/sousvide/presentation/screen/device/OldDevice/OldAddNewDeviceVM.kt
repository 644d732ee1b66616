/*
 * Backs a Wi-Fi network list: each ItemNetInfoVM row is bound to item_wifi_list with one shared
 * handler as an extra. Handler callbacks change the clicked row's observable flags, so its view
 * updates, and next clicks are forwarded to the assignable onNextClick.
 */
package com.pellania.witt.sousvide.presentation.screen.device.OldDevice

import android.databinding.ObservableArrayList
import com.pellania.witt.sousvide.BR
import com.pellania.witt.sousvide.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class OldAddNewDeviceVM {
    val items = ObservableArrayList<ItemNetInfoVM>()

    val itemBind =  object :OnItemBindClass<ItemNetInfoVM>(){
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: ItemNetInfoVM) {
            super.onItemBind(itemBinding, position, item)
            // itemHandler is read only when a row binds, after construction has finished, so its
            // being declared below this property is fine.
            itemBinding.set(BR.item, R.layout.item_wifi_list).bindExtra(BR.handler, itemHandler)
        }
    }.map(ItemNetInfoVM::class.java, BR.item, R.layout.item_wifi_list)

    var itemHandler = ItemNetInfoHandler().apply {
        clickConnect = { view, item ->
            item.showNext.set(true)
            item.showSectionEye.set(true)
            item.showPasswordField.set(true)
        }
        clickViewPassword = { view, item ->
            item.showEye.set(true)
            item.showEyeSplash.set(false)
            item.inputType.set(2)
        }
        clickHidePassword = { view, item ->
            item.showEye.set(false)
            item.showEyeSplash.set(true)
            item.inputType.set(1)
        }
        // Reads onNextClick at click time, so assigning it after construction still works.
        clickNext = { view, item ->
            onNextClick(item)
        }
    }

    var onNextClick: (ItemNetInfoVM) -> Unit = {}

    fun setItems(list: List<ItemNetInfoVM>) {
        items.clear()
        items.addAll(list)
    }
}
