/*
 * Holds the observable list of preset rows and the binding that picks each row's layout; update
 * and delete find rows by id through ItemMyPresetVM equality.
 */
package com.pellania.witt.sousvide.presentation.screen.my_presets

import android.databinding.ObservableArrayList

import com.pellania.witt.sousvide.BR
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.model.entity.Preset

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class MyPresetVM {
    val items = ObservableArrayList<ItemMyPresetVM>()

    val itemBind = object : OnItemBindClass<ItemMyPresetVM>() {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: ItemMyPresetVM) {
            super.onItemBind(itemBinding, position, item)
            // Overrides the mapped layout, so every item uses item_my_preset.
            itemBinding.set(BR.item, R.layout.item_my_preset)
        }
    }.map(ItemMyPresetVM::class.java, BR.item, R.layout.item_my_device)

    /**
     * A known id replaces its row in place and an unknown one goes to the top; for example, a list
     * of 3 with no match grows to 4, with the new row at index 0.
     */
    fun update(preset: Preset) {
        val newItem = ItemMyPresetVM.newInstance(preset)

        val index = items.indexOf(newItem)
        if (index > -1) {
            items[index] = newItem
        } else {
            items.add(0, newItem)
        }
    }

    fun delete(preset: Preset) {
        // Expects a row with the preset's id to be in items already.
        val newItem = ItemMyPresetVM.newInstance(preset)
        items.removeAt(items.indexOf(newItem))
    }
}
