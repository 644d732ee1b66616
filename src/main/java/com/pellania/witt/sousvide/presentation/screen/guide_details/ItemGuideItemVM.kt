/*
 * One guide row holding its name and a nested list of temperature items, each built with the row's
 * minimum and maximum time. The row's handler is passed as a binding extra to every temperature
 * item. Taps in the nested list therefore reach whatever handler the row holds when it is bound.
 */
package com.pellania.witt.sousvide.presentation.screen.guide_details

import android.databinding.ObservableArrayList
import android.view.View
import com.pellania.witt.sousvide.BR
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.model.entity.GuideItem
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

/**
 * Only guideItemId is in the constructor, so equals and hashCode compare rows by that id alone and
 * ignore name and items.
 */
data class ItemGuideItemVM(val guideItemId: Int) {

  companion object {

    fun newInstance(guideItem: GuideItem): ItemGuideItemVM {

      val vm = ItemGuideItemVM(guideItem.id)

      vm.name = guideItem.name

      vm.items.addAll(guideItem.temperatures.map {
        ItemTemperatureVM.newInstance(it, guideItem.timeMinValue, guideItem.timeMaxValue)
      })

      return vm
    }
  }

  var name = ""

  val items = ObservableArrayList<ItemTemperatureVM>()

  val itemBind = object : OnItemBindClass<ItemTemperatureVM>() {
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: ItemTemperatureVM) {
      super.onItemBind(itemBinding, position, item)
      itemBinding.set(BR.item, R.layout.item_temperature)
          .bindExtra(BR.handler, itemHandler)
    }
  }.map(ItemTemperatureVM::class.java, BR.item, R.layout.item_temperature)

  var itemHandler: ItemTemperatureHandler = object : ItemTemperatureHandler {
    override fun click(view: View, item: ItemTemperatureVM) {
    }
  }

}
