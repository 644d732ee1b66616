/*
 * Holds the entries of a single- or multiple-choice list, and their selection state, for a
 * data-bound RecyclerView. itemBind binds each entry to itemLayout under the variable objectId and
 * passes the shared itemChoiceHandler as BR.handler. A click clears the other checks in
 * single-choice mode, toggles the clicked entry, then calls itemExtraHandler. currentItems keeps
 * the chosen entries apart from items, so setItems can restore checks when the list is replaced,
 * matching by equals.
 */
package com.garvavik.katana.ui_lib.single_choice_recyclerview

import android.databinding.ObservableArrayList
import android.support.annotation.LayoutRes
import android.view.View

import com.pellania.witt.sousvide.BR

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

import rx.Observable

open class SingleChoice_ViewModel @JvmOverloads constructor(@LayoutRes internal var itemLayout: Int, internal var objectId: Int, internal var isMultipleChoice: Boolean = false) {
    private val itemChoiceHandler: ItemChoiceHandler

    var items: ObservableArrayList<ItemChoice> = ObservableArrayList<ItemChoice>()

    /**
     * Every position uses the same layout and handler, so the list has a single row type.
     */
    var itemBind: OnItemBindClass<ItemChoice> = object : OnItemBindClass<ItemChoice>() {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: ItemChoice) {
            // 2 is the binding variable id that receives the click handler
            itemBinding.set(objectId, itemLayout)
                    .bindExtra(BR.handler, itemChoiceHandler)
        }
    }

    /**
     * Returns the first checked entry in list order, or null when none is checked. In
     * multiple-choice mode, later checked entries are ignored.
     */
    fun getSelected(): ItemChoice? {
        var it: ItemChoice? = null

        for (item in items) {
            if (item.isItemChecked()) {
                it = item
                break
            }
        }

        return it
    }

    val selecteds: List<ItemChoice>
        get() {
            val list: List<ItemChoice>
            if (items.size > 0) {
                // Collects the checked entries in list order. The blocking call returns at once
                // because items is a finite in-memory list.
                list = Observable.from(items).filter(CheckedItemFilter).toList().toBlocking().firstOrDefault(ArrayList<ItemChoice>())
            } else {
                list = ArrayList<ItemChoice>()
            }

            return list
        }

    /**
     * Selection memory that outlives setItems. It is matched against new entries with contains, so
     * it relies on ItemChoice equality.
     */
    var currentItems: ArrayList<ItemChoice> = ArrayList<ItemChoice>()
    private var itemExtraHandler: ItemExtraHandler

    fun clearCheck() {
        for (item in items) {
            item.setItemCheck(false)
        }
    }

    @JvmOverloads
    fun setCurrentItem(item: ItemChoice?, refresh: Boolean = false) {
        // With refresh, every check flag is cleared first, in both modes.
        if (refresh) {
            this.clearCheck()
        }
        // Single-choice remembers at most one item. setCurrentItem(a) then setCurrentItem(b)
        // leaves currentItems = [b], while multiple-choice leaves [a, b]. A null item just empties
        // the list in single-choice mode.
        if (!isMultipleChoice) {
            currentItems.clear()
        }

        if (item != null) {
            currentItems.add(item)
            item.check.set(true)
        }
    }

    fun <T : ItemChoice> setCurrentItems(selecteds: List<T>?) {
        if (selecteds != null) {
            // Adds to the remembered items without clearing them, and only checks entries, never
            // unchecks them. Entries not yet in items are checked later by setItems.
            currentItems.addAll(selecteds)
            for (item in items) {
                if (selecteds.contains(item)) {
                    item.check.set(true)
                }
            }
        }
    }

    fun <T : ItemChoice> setItems(items: List<T>) {
        this.items.clear()
        // Replacing the list does not clear currentItems, so remembered choices are re-checked on
        // any new entries equal to them.
        this.items.addAll(items)

        if (this.currentItems != null) {
            for (item in this.items) {
                if (currentItems.contains(item)) {
                    item.setItemCheck(true)
                }
            }
        }
    }

    fun setItemExtraHandler(itemExtraHandler: ItemExtraHandler) {
        // Replaces the hook that the click handler calls after each selection change.
        this.itemExtraHandler = itemExtraHandler
    }

    init {
        this.itemExtraHandler = object : ItemExtraHandler {
            override fun onItemClick(itemView: View, itemChoice: ItemChoice) {
                //Void method, just skip
            }
        }

        // Created once in init, so every row shares one handler, which reads isMultipleChoice at
        // click time.
        itemChoiceHandler = object : ItemChoiceHandler {
            override fun click(view: View, itemChoice: ItemChoice) {

                if (!isMultipleChoice) {
                    clearCheck()
                }


                // In single-choice mode, clearCheck sets the clicked entry false before this
                // toggle sets it true. A click therefore always leaves exactly that row checked,
                // even if it was already checked.
                itemChoice.setItemCheck(!itemChoice.isItemChecked())


                // Called after the check state changes, so the hook sees the new value.
                itemExtraHandler.onItemClick(view, itemChoice)
            }
        }
    }
}
