/*
 * Holds the state the layout binds to: the title, the list of guide rows with its item binding,
 * the description section and the tap handler.
 */
package com.pellania.witt.sousvide.presentation.screen.guide_details

import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import android.view.View
import com.pellania.witt.sousvide.BR
import com.pellania.witt.sousvide.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class GuideDetailsVM {

  var guideId = 0

  val title = ObservableField<String>()

  val items = ObservableArrayList<ItemGuideItemVM>()

  val itemBind = object : OnItemBindClass<ItemGuideItemVM>() {
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: ItemGuideItemVM) {
      super.onItemBind(itemBinding, position, item)
      itemBinding.set(BR.item, R.layout.item_guide)
      // Each row receives the current handler at bind time. A handler set after construction, as
      // the presenter does, therefore still reaches rows bound later.
      item.itemHandler = itemHandler
    }
  }.map(ItemGuideItemVM::class.java, BR.item, R.layout.item_guide)

  val sectionDescriptionVM = SectionGuideDescriptionVM()

  var itemHandler: ItemTemperatureHandler = object : ItemTemperatureHandler {
    override fun click(view: View, item: ItemTemperatureVM) {
    }
  }

}
