/*
 * Checks that the preset page adapter on a ViewPager counts five pages yet builds fragments only
 * for pages the pager asks for, each placed inside the pager.
 */
package com.pellania.witt.sousvide.presentation.screen.page_preset

import android.app.Activity
import android.support.v4.view.ViewPager
import com.pellania.witt.sousvide.presentation.screen.my_presets.MyPagePresetPageAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PagePresetPagerTest {

    @Test
    fun pagerAdapterReturnsItsPresetPages() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = ViewPager(activity).apply { id = 0x7f0f0001 }
        activity.setContentView(pager)
        val adapter = MyPagePresetPageAdapter(activity.fragmentManager)
        pager.adapter = adapter
        ShadowLooper.idleMainLooper()

        assertEquals(5, adapter.count)
        val pages = activity.fragmentManager.fragments
        // Two, because a ViewPager by default builds the current page and one neighbour on each
        // side, and page 0 has only page 1 beside it.
        assertEquals(2, pages.size)
        assertTrue(pages.all { it is PagePresetFragment && it.view!!.parent === pager })
    }
}
