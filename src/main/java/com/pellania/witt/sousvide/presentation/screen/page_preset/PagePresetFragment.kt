/*
 * A fragment bound to the single-preset item layout that adds no setup of its own; newInstance
 * creates it without arguments.
 */
package com.pellania.witt.sousvide.presentation.screen.page_preset

import com.garvavik.katana.base_ui.BaseFragment
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ItemMyPresetBinding

class PagePresetFragment : BaseFragment<ItemMyPresetBinding>() {
    override fun getLayoutId(): Int = R.layout.item_my_preset

    override fun onUIReady() {

    }

    /* Static */
    companion object {
        fun newInstance(): PagePresetFragment {
            return PagePresetFragment()
        }
    } // end companion object
}
