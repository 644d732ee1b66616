package com.pellania.witt.sousvide.presentation.screen.start_cook

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.garvavik.katana.customview.AssistTimeTemperatureView
import com.pellania.witt.sousvide.model.entity.Temperature
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.presentation.screen.confirm_stop_cooking.ConfirmStopCookingFragment
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.OldAddNewDeviceActivity
import com.pellania.witt.sousvide.presentation.screen.device_state.DeviceStateFragment
import com.pellania.witt.sousvide.presentation.screen.edit_preset.EditPresetActivity
import com.pellania.witt.sousvide.presentation.screen.guide_details.GuideDetailsActivity
import com.pellania.witt.sousvide.presentation.screen.temperature_picker.TemperaturePickerFragment
import com.pellania.witt.sousvide.presentation.screen.time_duration_picker.TimeDurationPickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

/**
 * The device side is the screen's MigrateAdapter, whose callbacks record what a control panel
 * would send.
 */
@RunWith(RobolectricTestRunner::class)
class StartCookActivityTest {
    private val sent = mutableListOf<String>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).asSequence().mapNotNull { find((view as ViewGroup).getChildAt(it), match) }.firstOrNull()

    /** A screen set to 58.5 °C and 1 h 30 min through its pickers. */
    private fun screenSet(): StartCookActivity {
        val screen = Robolectric.buildActivity(StartCookActivity::class.java, StartCookActivity.newIntent(RuntimeEnvironment.getApplication())).setup().visible().get()
        screen.migrateAdapter.apply {
            setTargetTemperature = { value, unit -> sent += "temp $value $unit" }
            setCookingTime = { sent += "time $it" }
            setMode = { sent += "mode $it" }
            onSendDeviceOn = { sent += "on" }
            onSendDeviceOff = { sent += "off" }
        }
        screen.binding.sectionStandBy!!.sectionTemperature.performClick()
        idle()
        (screen.supportFragmentManager.fragments.last() as TemperaturePickerFragment).binding.apply {
            wvLeft.setSelectedItemPosition(wvLeft.data.indexOf(58))
            wvCenter.setSelectedItemPosition(5)
            root.findViewById<View>(R.id.tvDone)!!.performClick()
        }
        screen.binding.sectionSettingUp!!.sectionTime.performClick()
        idle()
        (screen.supportFragmentManager.fragments.last() as TimeDurationPickerFragment).binding.apply {
            wvLeft.setSelectedItemPosition(1)
            wvRight.setSelectedItemPosition(30)
            root.findViewById<View>(R.id.tvDone)!!.performClick()
        }
        idle()
        return screen
    }

    @Test
    fun guideRowOpensTheScreenWithItsTemperature() {
        val guide = Robolectric.buildActivity(GuideDetailsActivity::class.java,
                GuideDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), 1)).setup().visible().get()
        var row: View? = null
        for (i in 0..200) {
            idle()
            row = find(guide.window.decorView) { it is AssistTimeTemperatureView && (it.parent as View).hasOnClickListeners() } ?: continue.also { Thread.sleep(20) }
            break
        }
        (row!!.parent as View).performClick()
        val intent = shadowOf(guide).nextStartedActivity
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
        idle()
        assertEquals(listOf("temp 58.5 TEMP_C", "time 90", "mode 1", "on"), sent)
        assertTrue(screen.binding.btnPauseResume.isShown)
    }

    @Test
    fun deviceReportMovesCurrentTemperature() {
        val screen = screenSet()
        screen.binding.btnStart.performClick()
        screen.migrateAdapter.onUpdateDeviceStatus(ConcurrentHashMap<String, Any>(mapOf("curTemp" to 41.5f, "TarTemp" to 58.5f, "CookingTime" to 90)))
        idle()
        assertEquals("41.5°C", screen.binding.sectionStandBy!!.tvTemperature.text.toString())
    }

    @Test
    fun pauseResumeAndStopReachTheDevice() {
        val screen = screenSet()
        screen.binding.btnStart.performClick()
        screen.binding.btnPauseResume.performClick()
        idle()
        assertEquals("Resume", screen.binding.btnPauseResume.text.toString())
        screen.binding.btnPauseResume.performClick()
        screen.binding.btnStop.performClick()
        idle()
        (screen.fragmentManager.findFragmentByTag("") as ConfirmStopCookingFragment).binding.tvStop.performClick()
        idle()
        assertEquals(listOf("on", "off", "on", "off"), sent.drop(3))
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
        val screen = Robolectric.buildActivity(StartCookActivity::class.java, StartCookActivity.newIntent(RuntimeEnvironment.getApplication())).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        val overlay = screen.fragmentManager.findFragmentById(R.id.section_device_state) as DeviceStateFragment
        assertEquals("No device connected!", overlay.viewModel.message.get())
        assertTrue(overlay.binding.btnAddDevice.isShown)
        overlay.binding.btnAddDevice.performClick()
        assertEquals(OldAddNewDeviceActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
