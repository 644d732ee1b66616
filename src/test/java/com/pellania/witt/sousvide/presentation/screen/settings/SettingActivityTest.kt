/*
 * Drives the Settings screen under Robolectric, opened from the toolbar of the preset list with
 * one Celsius, centimetre preset stored, and checks its buttons: saving new units into Current and
 * Pref and redrawing the list behind it, the support link, and the feedback mail.
 */
package com.pellania.witt.sousvide.presentation.screen.settings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pellania.witt.sousvide.model.db.Db
import com.pellania.witt.sousvide.model.db.entity.DbPreset
import com.pellania.witt.sousvide.model.cache.Current
import com.pellania.witt.sousvide.model.cache.Pref
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.model.enums.THICKNESS_TYPE
import com.pellania.witt.sousvide.presentation.screen.my_presets.MyPresetsActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private lateinit var presets: MyPresetsActivity

    /**
     * Every Schedulers.io() lookup gets the immediate scheduler, so work the app schedules on IO
     * runs on the calling thread before a click returns.
     */
    @Before
    fun setUp() = RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }

    @After
    fun tearDown() {
        // Removes the preset openFromToolbar stored; the Rx hooks are global, so they are reset as
        // well.
        Db.db.presetDAO().deleteAll()
        RxJavaHooks.reset()
    }

    /** Opens Settings the way every screen does: the toolbar's more icon, here on the preset list. */
    private fun openFromToolbar(): SettingActivity {
        // 60 °C and 2 cm are what the save test expects converted: 60 × 9/5 + 32 = 140.0 °F and 2
        // / 2.54 ≈ 0.79, shown as 0.8 inch.
        Db.db.presetDAO().insert(DbPreset().apply {
            recipeName = "Salmon"; temperature = 60f; tempUnit = TEMP_UNIT.TEMP_C; cookingTime = 90
            thicknessLevel = 2f; thicknessType = THICKNESS_TYPE.CM
        })
        presets = Robolectric.buildActivity(MyPresetsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        presets.binding.sectionToolbar!!.ivMore.performClick()
        // Robolectric records the started activity instead of launching it, so the recorded intent
        // is used to build SettingActivity by hand.
        val intent = shadowOf(presets).nextStartedActivity
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
    }

    /**
     * Texts of every TextView in the pager's first child, gathered depth first by collect; with
     * one stored preset that child is its card.
     */
    private fun cardTexts(): List<String> = ArrayList<String>().also { collect(presets.binding.rvPager.getChildAt(0), it) }

    private fun collect(v: View, out: MutableList<String>) {
        if (v is TextView) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    @Test
    fun switchingToFahrenheitAndInchThenSavingStoresBothAndWarnsOnce() {
        val settings = openFromToolbar()
        // The clicks go F, inch, C, F, so temperature ends at Fahrenheit after one change back,
        // and a single shown dialog is still expected.
        settings.binding.rbF.performClick()
        settings.binding.rbInch.performClick()
        settings.binding.rbC.performClick()
        settings.binding.rbF.performClick()
        settings.binding.btnSave.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals(TEMP_UNIT.TEMP_F, Current.tempUnit)
        assertEquals(THICKNESS_TYPE.INCH, Current.thicknessType)
        // Pref keeps the temperature enum's value but the thickness enum's text.
        assertEquals(TEMP_UNIT.TEMP_F.value, Pref.getInt("KEY_TEMP_UNIT"))
        assertEquals(THICKNESS_TYPE.INCH.text, Pref.getString("KEY_THICKNESS_TYPE"))
        assertTrue(settings.isFinishing)
        // The preset card behind now shows its 60 °C and 2 cm in the new units.
        assertTrue(cardTexts().toString(), cardTexts().containsAll(listOf("140.0°F", "0.8 inch")))
    }

    @Test
    fun getSupportOpensTheSupportPage() {
        val settings = openFromToolbar()
        settings.binding.btnGetSupport.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://service.vendor.example/service/da/other/service.aspx", intent.dataString)
    }

    @Test
    fun feedbackComposesAMailWithTheVersion() {
        val settings = openFromToolbar()
        settings.binding.btnFeedback.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:feedback@vendor.example", intent.dataString)
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("2.5"))
    }
}
