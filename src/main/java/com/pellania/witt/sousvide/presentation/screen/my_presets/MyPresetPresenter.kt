/*
 * Loads the user's presets into MyPresetVM and keeps them in step with event-bus updates and
 * setting changes, while telling MyPresetView to refresh its page indicator. It registers on the
 * bus when constructed and unregisters in onDestroyAll, so it keeps receiving events until it is
 * destroyed.
 */
package com.pellania.witt.sousvide.presentation.screen.my_presets

import com.garvavik.katana.base_mvp.BasePresenter
import com.pellania.witt.sousvide.model.repo.preset.GetMyPresetsSpec
import com.pellania.witt.sousvide.presentation.event_bus.Bus
import com.pellania.witt.sousvide.presentation.event_bus.ESettingChanged
import com.pellania.witt.sousvide.presentation.event_bus.EUpdateMyPreset

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyPresetPresenter(val viewModel: MyPresetVM, val view: MyPresetView) : BasePresenter() {

    init {
        Bus.getInstance().register(this)
    }

    fun load() {
        // On success the whole list is replaced rather than merged, and the indicator is sized to
        // the new count; on failure the message passed to the second lambda is shown.
        GetMyPresetsSpec().subscribe({
            val items = it.map { item -> ItemMyPresetVM.newInstance(item) }
            with(viewModel) {
                viewModel.items.clear()
                viewModel.items.addAll(items)
            }
            view.displayIndicator(viewModel.items.size)
        }, { _, s ->
            view.showMessage(s)
        }).register()
    }

    /**
     * POSTING runs the handler on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: EUpdateMyPreset) {
        if (!event.isDelete) {
            // Looked up before update, so a null result marks a new preset; update then inserts it
            // at index 0, which is why the view scrolls to the first item.
            val found = viewModel.items.firstOrNull {
                it.preset.id == event.preset.id
            }
            viewModel.update(event.preset)
            view.updateIndicatorCount() // update size indicator ui

            found ?: run {
                view.scrollTo(0) // when a new item be added, scroll to first item
            }
        } else {
            viewModel.delete(event.preset)
            view.updateIndicatorCount() // update size indicator ui
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ESettingChanged) {
        // Each row rebuilds its strings so that temperature and thickness follow the newly chosen
        // units.
        viewModel.items.forEach {
            it.genDisplay()
        }
    }

    override fun onDestroyAll() {
        Bus.getInstance().unRegister(this)
        super.onDestroyAll()
    }
}
