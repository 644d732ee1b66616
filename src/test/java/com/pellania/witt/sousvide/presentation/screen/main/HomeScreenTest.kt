/*
 * Robolectric tests for the home screen and the shared toolbar. nextStarted clicks a view and
 * returns the class name of the activity Robolectric recorded as started, so each tile's target is
 * checked without launching it. The first test also checks the application instance and that the
 * preset table starts empty. The second checks the settings, logo and back buttons of the toolbar
 * on CookingLibraryActivity.
 */
package com.pellania.witt.sousvide.presentation.screen.main

import android.app.Activity
import android.os.Looper
import android.view.View
import com.pellania.witt.sousvide.App
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.model.db.Db
import com.pellania.witt.sousvide.presentation.screen.cooking_library.CookingLibraryActivity
import com.pellania.witt.sousvide.presentation.screen.device.activities.SousmaticDevicesActivity
import com.pellania.witt.sousvide.presentation.screen.my_presets.MyPresetsActivity
import com.pellania.witt.sousvide.presentation.screen.settings.SettingActivity
import com.pellania.witt.sousvide.presentation.screen.start_cook.StartCookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun nextStarted(activity: Activity, viewId: Int): String {
        activity.findViewById<View>(viewId)!!.performClick()
        // nextStartedActivity removes the intent it returns, so successive clicks on one activity
        // each see their own intent. A click that starts nothing fails here with a null pointer.
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun appStartsAndEachTileOpensItsScreen() {
        val home = home()
        // Identity check: the Robolectric application is the same object as App.INSTANCE.
        assertTrue(RuntimeEnvironment.getApplication() === App.INSTANCE)
        assertEquals(0, Db.db.presetDAO().all.size)
        assertEquals(StartCookActivity::class.java.name, nextStarted(home, R.id.section_start_cook))
        assertEquals(SousmaticDevicesActivity::class.java.name, nextStarted(home, R.id.section_my_device))
        assertEquals(MyPresetsActivity::class.java.name, nextStarted(home, R.id.section_my_preset))
        assertEquals(CookingLibraryActivity::class.java.name, nextStarted(home, R.id.section_temperature))
    }

    @Test
    fun toolbarOpensSettingsGoesHomeAndBack() {
        home()
        val library = Robolectric.buildActivity(CookingLibraryActivity::class.java).setup().get()
        assertEquals(SettingActivity::class.java.name, nextStarted(library, R.id.ivMore))

        library.findViewById<View>(R.id.ivLogo)!!.performClick()
        // The logo finishes the library screen at once.
        assertTrue(library.isFinishing)

        val other = Robolectric.buildActivity(CookingLibraryActivity::class.java).setup().get()
        other.findViewById<View>(R.id.ivBack)!!.performClick()
        // Back does not finish right away. After 300 ms of main-looper time it has, so the finish
        // is posted with a delay no longer than that.
        assertFalse(other.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertTrue(other.isFinishing)
    }
}
