/*
 * Moves through three screen states. It stays in STAND_BY until values exist, enters SETTING_UP
 * once setUp stores them, and goes to COOKING after Start or a device report that the cooker is
 * running; Stop brings it back to SETTING_UP. Pause, Resume and Stop all go through sendStatus,
 * which posts the status and records whether an off state counts as a pause. The activity and its
 * MigrateAdapter are registered on the Bus in onUIReady and unregistered in onDestroy.
 */
package com.pellania.witt.sousvide.presentation.screen.start_cook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvavik.katana.base_ui.BaseActivity
import com.garvavik.katana.custom_ui.custombinding.config
import com.garvavik.katana.custom_ui.setTransitionOpen
import com.garvavik.katana.util.showFragment
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ScMainStartCookBinding
import com.pellania.witt.sousvide.model.cache.Current
import com.pellania.witt.sousvide.model.entity.Preset
import com.pellania.witt.sousvide.model.entity.Temperature
import com.pellania.witt.sousvide.model.enums.STATUS
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.presentation.event_bus.Bus
import com.pellania.witt.sousvide.presentation.event_bus.ESettingChanged
import com.pellania.witt.sousvide.presentation.event_bus.post
import com.pellania.witt.sousvide.presentation.event_bus.sousvide.ESetCookingTime
import com.pellania.witt.sousvide.presentation.event_bus.sousvide.ESetDeviceStatus
import com.pellania.witt.sousvide.presentation.event_bus.sousvide.ESetMode
import com.pellania.witt.sousvide.presentation.event_bus.sousvide.ESetTargetTemperature
import com.pellania.witt.sousvide.presentation.event_bus.sousvide.EUpdateAlertStatus
import com.pellania.witt.sousvide.presentation.event_bus.sousvide.EUpdateDeviceStatus
import com.pellania.witt.sousvide.presentation.screen.confirm_stop_cooking.ConfirmStopCookingFragment
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ControlDeviceManager
import com.pellania.witt.sousvide.presentation.screen.device.migrateV2.MigrateAdapter
import com.pellania.witt.sousvide.presentation.screen.device.migrateV2.WarningHandler
import com.pellania.witt.sousvide.presentation.screen.device_state.DeviceStateFragment
import com.pellania.witt.sousvide.presentation.screen.edit_preset.EditPresetActivity
import com.pellania.witt.sousvide.presentation.screen.temperature_picker.TemperaturePickerFragment
import com.pellania.witt.sousvide.presentation.screen.time_duration_picker.TimeDurationPickerFragment
import com.pellania.witt.sousvide.util.ShareUtil
import com.pellania.witt.sousvide.util.fomat_ktx.convert
import org.greenrobot.eventbus.Subscribe

/**
 * The cooking screen: target temperature (kept in °C) and cooking time (minutes) are set on the
 * setting-up clock, sent to the device through the Bus on Start, and the device's reports drive
 * the stand-by clock. It hosts the device panel (vControlDevice, hidden) whose MigrateAdapter
 * takes the Bus events.
 */
class StartCookActivity : BaseActivity<ScMainStartCookBinding>() {

    companion object {
        const val KEY_PRESET = "KEY_PRESET"
        const val KEY_TEMPERATURE = "KEY_TEMPERATURE"

        /**
         * An intent with neither extra leaves the screen in STAND_BY with an empty name.
         */
        fun newIntent(context: Context): Intent = Intent(context, StartCookActivity::class.java)

        fun newIntent(context: Context, preset: Preset): Intent = newIntent(context).putExtra(KEY_PRESET, preset)

        fun newIntent(activity: Activity, temperature: Temperature): Intent = newIntent(activity).putExtra(KEY_TEMPERATURE, temperature)
    }

    val viewModel = StartCookingVM()
    val warningHandler by lazy { WarningHandler(this) }
    /**
     * Created on first use, which is the Bus registration in onUIReady; the same instance is later
     * handed to ControlDeviceManager on every resume.
     */
    val migrateAdapter by lazy { MigrateAdapter(this) }
    val clock get() = viewModel.settingUpClockVM
    var name = ""
    /**
     * Set only from a KEY_PRESET extra. Save preset and Share take the thickness from it, falling
     * back to 0 and the cached thickness type.
     */
    var preset: Preset? = null

    override fun getLayoutId(): Int = R.layout.sc_main_start_cook

    override fun onUIReady(savedInstanceState: Bundle?) {
        binding.sectionToolbar?.config(this)
        binding.viewModel = viewModel
        viewModel.standByClockVM.tempType = Current.tempUnit
        viewModel.settingUpClockVM.tempType = Current.tempUnit
        // isPausable is set on StartCookingVM itself rather than on viewModel, so it is reset here
        // before this screen's state is set up.
        StartCookingVM.isPausable = false
        viewModel.statusValue = STATUS.OFF
        viewModel.screenState = SCREEN_STATE.STAND_BY
        intent.getParcelableExtra<Preset>(KEY_PRESET)?.let {
            preset = it
            name = it.recipeName
            // The preset's temperature is converted from its own unit to °C before it reaches the
            // clock; cookingTime is used as minutes.
            setUp(it.temperature.convert(it.tempUnit, TEMP_UNIT.TEMP_C), it.cookingTime)
        }
        intent.getParcelableExtra<Temperature>(KEY_TEMPERATURE)?.let {
            name = it.name
            // timeStartValue is multiplied by 60 and truncated, so 1.5 becomes 90 minutes. If both
            // extras are present, this branch runs last and its name and values win, while preset
            // stays set.
            setUp(it.temperature.toFloat(), (it.timeStartValue * 60).toInt())
        }
        // An empty name, as from the plain intent, shows the fixed title.
        viewModel.title.set(if (name.isEmpty()) "Start cooking" else name)
        showFragment(R.id.section_device_state, DeviceStateFragment.newInstance())
        Bus.getInstance().register(this)
        Bus.getInstance().register(migrateAdapter)
    }

    override fun onResume() {
        super.onResume()
        ControlDeviceManager.getInstance(this, migrateAdapter).run {
            setMigrateAdapter(migrateAdapter)
            checkSpfAndShowDevice()
        }
    }

    override fun onDestroy() {
        Bus.getInstance().unRegister(migrateAdapter)
        Bus.getInstance().unRegister(this)
        super.onDestroy()
    }

    /**
     * Every change of value comes through here, so picking a temperature or a time also marks the
     * clock as filled and switches to SETTING_UP.
     */
    fun setUp(targetTemp: Float, cookingTime: Int) {
        clock.targetTemp = targetTemp
        clock.cookingTime = cookingTime
        clock.hasData = true
        viewModel.screenState = SCREEN_STATE.SETTING_UP
    }

    override fun configEventClickHandlers() {
        // The !! asserts that both included sections exist. A tap opens a picker only while
        // showStart is true.
        for (section in listOf(binding.sectionStandBy!!, binding.sectionSettingUp!!)) {
            section.sectionTemperature.setOnClickListener { if (viewModel.showStart.get()) pickTemperature() }
            section.sectionTime.setOnClickListener { if (viewModel.showStart.get()) pickTime() }
        }
        binding.btnStart.setOnClickListener {
            // Posts the temperature in °C, then the time, then the mode, all taken from the
            // setting-up clock. The stand-by clock gets the same values, so the cooking display
            // has them before the first device report.
            ESetTargetTemperature(clock.targetTemp, TEMP_UNIT.TEMP_C).post()
            ESetCookingTime(clock.cookingTime).post()
            ESetMode(clock.cookingTime).post()
            viewModel.standByClockVM.targetTemp = clock.targetTemp
            viewModel.standByClockVM.cookingTime = clock.cookingTime
            viewModel.screenState = SCREEN_STATE.COOKING
            // false marks this as a fresh start rather than a resume.
            sendStatus(STATUS.ON, false)
        }
        binding.btnPauseResume.setOnClickListener {
            // Toggles based on the last status recorded here, which a device report can also set
            // to ON. true keeps the resulting off state a pause.
            sendStatus(if (viewModel.statusValue == STATUS.ON) STATUS.OFF else STATUS.ON, true)
        }
        binding.btnStop.setOnClickListener {
            ConfirmStopCookingFragment().apply {
                onPauseClick = { sendStatus(STATUS.OFF, true) }
                onResumeClick = { sendStatus(STATUS.ON, true) }
                // Stop turns the device off without the pause flag and returns to SETTING_UP with
                // the clock's values kept, so Start can run the same cook again.
                onStopClick = {
                    sendStatus(STATUS.OFF, false)
                    viewModel.screenState = SCREEN_STATE.SETTING_UP
                }
            }.show(fragmentManager, "")
        }
        binding.btnSavePreset.setOnClickListener {
            // Builds a preset with id 0 from the clock's values in °C; the thickness comes from
            // the opening preset or the defaults.
            startActivity(EditPresetActivity.newIntent(this, Preset(0, name, clock.targetTemp, clock.cookingTime,
                    preset?.thicknessLevel ?: 0f, preset?.thicknessType ?: Current.thicknessType, TEMP_UNIT.TEMP_C)))
            setTransitionOpen()
        }
        binding.btnShare.setOnClickListener {
            ShareUtil.share(this, name, clock.targetTemp, TEMP_UNIT.TEMP_C,
                    preset?.thicknessLevel ?: 0f, preset?.thicknessType ?: Current.thicknessType, clock.cookingTime)
        }
    }

    /**
     * The picker opens in the user's unit, so 60 °C shows as 140 °F. The chosen value is converted
     * back to °C before setUp, and the cooking time is kept.
     */
    fun pickTemperature() = TemperaturePickerFragment.newInstance(clock.targetTemp.convert(TEMP_UNIT.TEMP_C, Current.tempUnit), Current.tempUnit).apply {
        onDone = { value, unit -> setUp(value.convert(unit, TEMP_UNIT.TEMP_C), clock.cookingTime) }
    }.show(supportFragmentManager, "")

    fun pickTime() = TimeDurationPickerFragment.newInstance(clock.hourNumber, clock.minNumber).apply {
        // Only the total minutes are used; the picker's first two values are ignored.
        onDone = { _, _, minutes -> setUp(clock.targetTemp, minutes) }
    }.show(supportFragmentManager, "")

    /**
     * pausable keeps Pause/Resume/Stop on screen while the device is off (a pause), instead of
     * going back to Start (a stop).
     */
    fun sendStatus(status: STATUS, pausable: Boolean) {
        StartCookingVM.isPausable = pausable
        ESetDeviceStatus(status).post()
        // Recorded at once, without waiting for the device to confirm.
        viewModel.statusValue = status
    }

    @Subscribe
    fun onEvent(event: EUpdateDeviceStatus) {
        val map = event.map
        // Report values are read as text and then parsed, so curTemp such as 58.5 may arrive as a
        // number or a string. It updates both clocks in every screen state.
        val current = map["curTemp"].toString().toFloat()
        viewModel.standByClockVM.currentTemperature = current
        clock.currentTemperature = current
        // A cooker that runs while this screen is not cooking (a cook started before it opened) is shown as that cook.
        if (viewModel.screenState != SCREEN_STATE.COOKING && map["Status"].toString().toBoolean()) {
            // Status must read as the text "true", in any case; a Status of 1 leaves the screen as
            // it is.
            viewModel.screenState = SCREEN_STATE.COOKING
            viewModel.statusValue = STATUS.ON
        }
        if (viewModel.screenState == SCREEN_STATE.COOKING) {
            // While cooking, the shown target and time come from the device rather than the
            // setting-up clock. CookingTime must parse as a whole number, so 90 works but 90.0
            // does not.
            viewModel.standByClockVM.targetTemp = map["TarTemp"].toString().toFloat()
            viewModel.standByClockVM.cookingTime = map["CookingTime"].toString().toInt()
        }
    }

    /** The unit changed in Settings: both clocks take it and format again the values they show. */
    @Subscribe
    fun onEvent(event: ESettingChanged) {
        for (c in listOf(viewModel.standByClockVM, clock)) {
            c.tempType = Current.tempUnit
            // A clock still showing NO_VALUE is skipped, so it keeps its placeholder instead of
            // being given a value it never had.
            if (c.textHintTargetTemperature.get() != TemperatureClockVM.NO_VALUE) c.targetTemp = c.targetTemp
            if (c.textCurrentTemperature.get() != TemperatureClockVM.NO_VALUE) c.currentTemperature = c.currentTemperature
        }
    }

    @Subscribe
    fun onEvent(event: EUpdateAlertStatus) {
        // A flag counts as on when its text is "true" or "1". When several are on, the order of
        // the when decides: waterBelowMin beats cookTimeReach, which beats rearchedTarTem, and
        // with none on the message is null.
        val on = event.map.filterValues { it.toString() == "true" || it.toString() == "1" }.keys
        warningHandler.setMessage(when {
            "waterBelowMin" in on -> "Water below minimum!"
            "cookTimeReach" in on -> "Cooking time reached."
            "rearchedTarTem" in on -> "Target temperature reached."
            else -> null
        })
    }
}
