/*
 * Supplies a pager with a fixed count of five pages, each a new PagePresetFragment, and records
 * every fragment it instantiates by position.
 */
package com.pellania.witt.sousvide.presentation.screen.my_presets

import android.app.Fragment
import android.app.FragmentManager
import android.support.v13.app.FragmentStatePagerAdapter
import android.util.SparseArray
import android.view.ViewGroup

import com.pellania.witt.sousvide.presentation.screen.page_preset.PagePresetFragment

class MyPagePresetPageAdapter(fragmentManager: FragmentManager)
    : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Keyed by page position; an entry is overwritten when that page is instantiated again, and
     * nothing here ever removes one.
     */
    private val fragments = SparseArray<Fragment>()

    override fun getItem(position: Int): Fragment {
        return PagePresetFragment()
    }

    override fun getCount(): Int {
        return 5
    }

    /**
     * Calls super first so the state adapter restores or creates the fragment, and only then
     * stores it.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments.put(position, fragment)
        return fragment
    }

    // pages are always recreated when the data set changes
    override fun getItemPosition(`object`: Any): Int {
        return FragmentStatePagerAdapter.POSITION_NONE
    }
}
