/*
 * Runs the cook screen end to end under Robolectric against the base class's device server: a
 * cooker is bound from My devices, target and time are set through the picker fragments, and tests
 * check the cooker's data points, the screen's response to its reports, and which screens the
 * buttons start. Device callbacks are posted to the main looper, so settle advances it after each
 * action.
 */
package com.pellania.witt.sousvide.presentation.screen.start_cook

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.garvavik.katana.customview.AssistTimeTemperatureView
import com.pellania.witt.sousvide.model.entity.Preset
import com.pellania.witt.sousvide.model.entity.Temperature
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.model.enums.THICKNESS_TYPE
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.presentation.screen.confirm_stop_cooking.ConfirmStopCookingFragment
import com.pellania.witt.sousvide.presentation.screen.device.DeviceTestBase
import com.pellania.witt.sousvide.presentation.screen.device.activities.SousmaticDevicesActivity
import com.pellania.witt.sousvide.presentation.screen.device_state.DeviceStateFragment
import com.pellania.witt.sousvide.presentation.screen.edit_preset.EditPresetActivity
import com.pellania.witt.sousvide.presentation.screen.guide_details.GuideDetailsActivity
import com.pellania.witt.sousvide.presentation.screen.settings.SettingActivity
import com.pellania.witt.sousvide.presentation.screen.temperature_picker.TemperaturePickerFragment
import com.pellania.witt.sousvide.presentation.screen.time_duration_picker.TimeDurationPickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The stand-in device server's cooker ACCF23A1B201 is paired from My devices before the screen opens. */
@RunWith(RobolectricTestRunner::class)
class StartCookActivityTest : DeviceTestBase() {
    /**
     * Looked up by MAC on each access, so tests read the cooker's current data map.
     */
    private val cooker get() = server.byMac("ACCF23A1B201")

    /**
     * Runs main-looper tasks due within the next 300 ms of simulated time; longer timers need a
     * bigger step, as the no-device test does.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Depth-first search returning the first matching view, a parent before its children; null
     * when nothing in the tree matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).asSequence().mapNotNull { find((view as ViewGroup).getChildAt(it), match) }.firstOrNull()

    /** A screen set to 58.5 °C and 1 h 30 min through its pickers. */
    private fun screenSet(): StartCookActivity {
        val list = openMyDevices()
        // The cooker is bound before the cook screen opens, so the screen finds a device at start.
        row(list, "ACCF23A1B201").findViewById<View>(R.id.ivBind)!!.performClick()
        settle()
        val screen = Robolectric.buildActivity(StartCookActivity::class.java, StartCookActivity.newIntent(app)).setup().visible().get()
        settle()
        screen.binding.sectionStandBy!!.sectionTemperature.performClick()
        settle()
        (screen.supportFragmentManager.fragments.last() as TemperaturePickerFragment).binding.apply {
            // The left wheel is set by value to 58 and the centre wheel by index to 5; together
            // they give the 58.5°C asserted later.
            wvLeft.setSelectedItemPosition(wvLeft.data.indexOf(58))
            wvCenter.setSelectedItemPosition(5)
            root.findViewById<View>(R.id.tvDone)!!.performClick()
        }
        screen.binding.sectionSettingUp!!.sectionTime.performClick()
        settle()
        (screen.supportFragmentManager.fragments.last() as TimeDurationPickerFragment).binding.apply {
            // Index 1 on the left and 30 on the right give 1 h 30 min, which reaches the cooker as
            // CookingTime 90.
            wvLeft.setSelectedItemPosition(1)
            wvRight.setSelectedItemPosition(30)
            root.findViewById<View>(R.id.tvDone)!!.performClick()
        }
        settle()
        return screen
    }

    @Test
    fun guideRowOpensTheScreenWithItsTemperature() {
        val guide = Robolectric.buildActivity(GuideDetailsActivity::class.java,
                GuideDetailsActivity.newIntent(app, 1)).setup().visible().get()
        var row: View? = null
        // The guide's rows appear only after main-looper work, so the loop settles up to 201 times
        // until a time-temperature view with a clickable parent exists.
        for (i in 0..200) {
            settle()
            row = find(guide.window.decorView) { it is AssistTimeTemperatureView && (it.parent as View).hasOnClickListeners() } ?: continue.also { Thread.sleep(20) }
            break
        }
        (row!!.parent as View).performClick()
        val intent = shadowOf(guide).nextStartedActivity
        // The row's own temperature is read from the intent, so the check below needs no fixed
        // value.
        val temperature = intent.getParcelableExtra<Temperature>(StartCookActivity.KEY_TEMPERATURE)!!
        val clock = Robolectric.buildActivity(StartCookActivity::class.java, intent).setup().visible().get().binding.sectionSettingUp!!
        assertTrue(clock.root.isShown)
        assertTrue(clock.tvHintTarget.text.startsWith(temperature.temperature.toString()))
    }

    @Test
    fun startSendsTargetAndTimeThenRuns() {
        val screen = screenSet()
        assertEquals("58.5°C", screen.binding.sectionSettingUp!!.tvHintTarget.text.toString())
        screen.binding.btnStart.performClick()
        settle()
        // The 58.5 °C and 1 h 30 min from screenSet must arrive as TarTemp 58.5, CookingTime 90
        // and Status true.
        assertEquals(listOf(58.5, 90, true), listOf("TarTemp", "CookingTime", "Status").map { cooker.data[it] })
        assertTrue(screen.binding.btnPauseResume.isShown)
    }

    @Test
    fun deviceReportMovesCurrentTemperature() {
        val screen = screenSet()
        screen.binding.btnStart.performClick()
        // Changing the server's data and calling report imitates the cooker pushing a reading,
        // which must show as the current temperature.
        cooker.data["curTemp"] = 41.5
        cooker.report()
        settle()
        assertEquals("41.5°C", screen.binding.sectionStandBy!!.tvTemperature.text.toString())
    }

    @Test
    fun pauseResumeAndStopReachTheDevice() {
        val screen = screenSet()
        // Status is sampled after pause, resume and a confirmed stop, and must read false, true,
        // false.
        val status = mutableListOf<Any?>()
        screen.binding.btnStart.performClick()
        screen.binding.btnPauseResume.performClick()
        settle()
        status += cooker.data["Status"]
        assertEquals("Resume", screen.binding.btnPauseResume.text.toString())
        screen.binding.btnPauseResume.performClick()
        settle()
        status += cooker.data["Status"]
        screen.binding.btnStop.performClick()
        settle()
        (screen.fragmentManager.findFragmentByTag("") as ConfirmStopCookingFragment).binding.tvStop.performClick()
        settle()
        status += cooker.data["Status"]
        assertEquals(listOf(false, true, false), status)
        assertTrue(screen.binding.btnStart.isShown)
    }

    @Test
    fun savePresetOpensTheEditorFilledIn() {
        val screen = screenSet()
        screen.binding.btnSavePreset.performClick()
        val editor = Robolectric.buildActivity(EditPresetActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(58.5f, editor.viewModel.temperature)
        assertEquals(90, editor.viewModel.getCookingTimeInMinute())
    }

    @Test
    fun withoutDeviceTheOverlayOffersAddDevice() {
        val screen = Robolectric.buildActivity(StartCookActivity::class.java, StartCookActivity.newIntent(app)).setup().visible().get()
        // Advances 31 s of simulated time instead of settle's 300 ms, so timed work up to that
        // long runs before the overlay is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        val overlay = screen.fragmentManager.findFragmentById(R.id.section_device_state) as DeviceStateFragment
        assertEquals("No device connected!", overlay.viewModel.message.get())
        assertTrue(overlay.binding.btnAddDevice.isShown)
        overlay.binding.btnAddDevice.performClick()
        assertEquals(SousmaticDevicesActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /**
     * Opens the screen from a Steak preset at 56 °C and 2 cm.
     */
    private fun fromPreset() = Robolectric.buildActivity(StartCookActivity::class.java, StartCookActivity.newIntent(app,
            Preset(0, "Steak", 56f, 120, 2f, THICKNESS_TYPE.CM, TEMP_UNIT.TEMP_C))).setup().visible().get()

    @Test
    fun fahrenheitSavedInSettingsReformatsTheClocks() {
        val screen = fromPreset()
        assertEquals("56.0°C", screen.binding.sectionSettingUp!!.tvHintTarget.text.toString())
        screen.binding.sectionToolbar!!.ivMore.performClick()
        // Settings is built from the intent the toolbar icon started; saving there must reformat
        // the cook screen still open behind it.
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        settings.binding.rbF.performClick()
        settings.binding.btnSave.performClick()
        settle()
        // 56 × 9/5 + 32 = 132.8, hence 132.8°F.
        assertEquals("132.8°F", screen.binding.sectionSettingUp!!.tvHintTarget.text.toString())
    }

    @Test
    fun shareAndSavePresetKeepThePresetsThickness() {
        val screen = fromPreset()
        screen.binding.btnShare.performClick()
        // Share starts a chooser whose EXTRA_INTENT holds the share intent, whose text must carry
        // the preset's 2.0 cm.
        val shared = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("(2.0 cm thickness)"))
        screen.binding.btnSavePreset.performClick()
        val editor = Robolectric.buildActivity(EditPresetActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(2f, editor.viewModel.thicknessLevel)
    }

    @Test
    fun reopenedWhileTheCookerRunsShowsThatCook() {
        screenSet().binding.btnStart.performClick()
        settle()
        // A second screen opened without a preset must take up the cook running on the bound
        // cooker: its 58.5°C target, the pause button, and control, as pausing there sets Status
        // false.
        val again = Robolectric.buildActivity(StartCookActivity::class.java, StartCookActivity.newIntent(app)).setup().visible().get()
        settle()
        assertEquals("58.5°C", again.binding.sectionStandBy!!.tvHintTarget.text.toString())
        assertTrue(again.binding.btnPauseResume.isShown)
        again.binding.btnPauseResume.performClick()
        settle()
        assertEquals(false, cooker.data["Status"])
    }
}
