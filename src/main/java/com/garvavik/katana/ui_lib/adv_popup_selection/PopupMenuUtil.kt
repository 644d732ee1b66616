/*
 * Builds PopupMenu entries from fluent Item descriptions, where each Item holds a title, id and
 * enabled flag, and initItems adds one menu entry per Item in the given order.
 */
package com.garvavik.katana.ui_lib.adv_popup_selection

import android.view.Menu
import android.widget.PopupMenu

object PopupMenuUtil {
  class Item {
    internal var title = ""
    internal var id: Int = 0
    /**
     * Items start disabled unless setEnable(true) is called.
     */
    internal var enable: Boolean = false

    fun setTitle(title: String): Item {
      this.title = title
      return this
    }

    fun setId(id: Int): Item {
      this.id = id
      return this
    }

    fun setEnable(enable: Boolean): Item {
      this.enable = enable
      return this
    }
  }

  fun initItems(popupMenu: PopupMenu, vararg items: Item) {
    for (item in items) {
      // Group and order are Menu.NONE, so entries keep insertion order, and a second initItems
      // call adds to the existing entries.
      val menuItem = popupMenu.menu.add(Menu.NONE, item.id, Menu.NONE, item.title)
      menuItem.isEnabled = item.enable
    }
  }

  fun initItems(popupMenu: PopupMenu, items: List<Item>) {
    for (item in items) {
      val menuItem = popupMenu.menu.add(Menu.NONE, item.id, Menu.NONE, item.title)
      menuItem.isEnabled = item.enable

    }
  }
}
