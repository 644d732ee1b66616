/*
 * Loads a guide by id into GuideDetailsVM, sends item taps to the view and refreshes the bound
 * lists when a setting changes. It registers with the event bus in its constructor, so
 * onDestroyAll must be called to unregister it.
 */
package com.pellania.witt.sousvide.presentation.screen.guide_details

import android.util.Log
import android.view.View
import com.garvavik.katana.base_mvp.BasePresenter
import com.pellania.witt.sousvide.MyCons
import com.pellania.witt.sousvide.model.repo.guide.GetGuideByIdSpec
import com.pellania.witt.sousvide.presentation.event_bus.Bus
import com.pellania.witt.sousvide.presentation.event_bus.ESettingChanged
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GuideDetailsPresenter(
    val viewModel: GuideDetailsVM,
    val view: GuideDetailsView
) : BasePresenter() {

  init {

    Bus.getInstance().register(this@GuideDetailsPresenter)

    // This replaces the view model's default no-op handler, so every guide row bound afterwards
    // forwards temperature taps to openStartCooking.
    viewModel.itemHandler = object : ItemTemperatureHandler {
      override fun click(itemView: View, item: ItemTemperatureVM) {
        this@GuideDetailsPresenter.view.openStartCooking(item.temperature)
      }
    }

  }

  fun loadGuide(guideId: Int) {

    viewModel.guideId = guideId

    // The subscription is handed to register so the base presenter tracks it. Errors are only
    // logged.
    GetGuideByIdSpec(guideId).subscribe(
        { guide ->

          Log.d(MyCons.LOG, guide.toString())

          viewModel.title.set(guide.name)

          // Clearing first stops a repeated load from duplicating the rows.
          viewModel.items.clear()
          viewModel.items.addAll(guide.guides.map { ItemGuideItemVM.newInstance(it) })

          viewModel.sectionDescriptionVM.sampleTemperature = guide.sampleTemperature
        },
        { _, msg -> Log.e(MyCons.LOG, msg) }
    ).let { register(it) }
  }

  // Re-set every temperature item so the bound lists redraw with the changed setting
  @Subscribe(threadMode = ThreadMode.POSTING)
  fun onEvent(event: ESettingChanged) {
    viewModel.items.forEachIndexed { index, item ->
      item.items.forEachIndexed { i, itemIn -> viewModel.items[index].items[i] = itemIn }
    }
    viewModel.sectionDescriptionVM.temperatureValue.notifyChange()
  }

  override fun onDestroyAll() {

    Bus.getInstance().unRegister(this@GuideDetailsPresenter)

    super.onDestroyAll()
  }

}
