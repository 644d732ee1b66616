/*
 * Callbacks the presenter uses to drive the page indicator and the list's scroll position.
 */
package com.pellania.witt.sousvide.presentation.screen.my_presets

import com.garvavik.katana.base_mvp.BaseView

interface MyPresetView : BaseView {
    fun displayIndicator(count: Int)

    fun scrollTo(position: Int)

    fun updateIndicatorCount()
}
