package com.pellania.witt.sousvide.presentation.screen.start_cook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvavik.katana.base_ui.BaseActivity
import com.garvavik.katana.custom_ui.custombinding.config
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ScMainStartCookBinding
import com.pellania.witt.sousvide.model.cache.Current
import com.pellania.witt.sousvide.model.entity.Preset
import com.pellania.witt.sousvide.model.entity.Temperature
import com.pellania.witt.sousvide.model.enums.STATUS
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.presentation.event_bus.Bus
import com.pellania.witt.sousvide.presentation.event_bus.post
import com.pellania.witt.sousvide.presentation.event_bus.sousvide.ESetCookingTime
import com.pellania.witt.sousvide.presentation.event_bus.sousvide.ESetDeviceStatus
import com.pellania.witt.sousvide.presentation.event_bus.sousvide.ESetMode
import com.pellania.witt.sousvide.presentation.event_bus.sousvide.ESetTargetTemperature
import com.pellania.witt.sousvide.presentation.event_bus.sousvide.EUpdateAlertStatus
import com.pellania.witt.sousvide.presentation.event_bus.sousvide.EUpdateDeviceStatus
import com.pellania.witt.sousvide.presentation.screen.confirm_stop_cooking.ConfirmStopCookingFragment
import com.pellania.witt.sousvide.presentation.screen.device.migrateV2.WarningHandler
import com.pellania.witt.sousvide.util.ShareUtil
import com.pellania.witt.sousvide.util.fomat_ktx.convert
import org.greenrobot.eventbus.Subscribe

/**
 * The cooking screen: target temperature (kept in °C) and cooking time (minutes) are set on the
 * setting-up clock, sent to the device through the Bus on Start, and the device's reports drive
 * the stand-by clock.
 */
class StartCookActivity : BaseActivity<ScMainStartCookBinding>() {

    companion object {
        const val KEY_PRESET = "KEY_PRESET"
        const val KEY_TEMPERATURE = "KEY_TEMPERATURE"

        fun newIntent(context: Context): Intent = Intent(context, StartCookActivity::class.java)

        fun newIntent(context: Context, preset: Preset): Intent = newIntent(context).putExtra(KEY_PRESET, preset)

        fun newIntent(activity: Activity, temperature: Temperature): Intent = newIntent(activity).putExtra(KEY_TEMPERATURE, temperature)
    }

    val viewModel = StartCookingVM()
    val warningHandler by lazy { WarningHandler(this) }
    var name = ""

    override fun getLayoutId(): Int = R.layout.sc_main_start_cook

    override fun onUIReady(savedInstanceState: Bundle?) {
        binding.sectionToolbar?.config(this)
        binding.viewModel = viewModel
        viewModel.standByClockVM.tempType = Current.tempUnit
        viewModel.settingUpClockVM.tempType = Current.tempUnit
        StartCookingVM.isPausable = false
        viewModel.statusValue = STATUS.OFF
        viewModel.screenState = SCREEN_STATE.STAND_BY
        intent.getParcelableExtra<Preset>(KEY_PRESET)?.let {
            name = it.recipeName
            setUp(it.temperature.convert(it.tempUnit, TEMP_UNIT.TEMP_C), it.cookingTime)
        }
        intent.getParcelableExtra<Temperature>(KEY_TEMPERATURE)?.let {
            name = it.name
            setUp(it.temperature.toFloat(), (it.timeStartValue * 60).toInt())
        }
        viewModel.title.set(if (name.isEmpty()) "Start cooking" else name)
        Bus.getInstance().register(this)
    }

    override fun onDestroy() {
        Bus.getInstance().unRegister(this)
        super.onDestroy()
    }

    fun setUp(targetTemp: Float, cookingTime: Int) {
        viewModel.settingUpClockVM.targetTemp = targetTemp
        viewModel.settingUpClockVM.cookingTime = cookingTime
        viewModel.settingUpClockVM.hasData = true
        viewModel.screenState = SCREEN_STATE.SETTING_UP
    }

    override fun configEventClickHandlers() {
        binding.btnStart.setOnClickListener {
            val clock = viewModel.settingUpClockVM
            ESetTargetTemperature(clock.targetTemp, TEMP_UNIT.TEMP_C).post()
            ESetCookingTime(clock.cookingTime).post()
            ESetMode(clock.cookingTime).post()
            viewModel.standByClockVM.targetTemp = clock.targetTemp
            viewModel.standByClockVM.cookingTime = clock.cookingTime
            viewModel.lastCookingTime = clock.cookingTime
            viewModel.screenState = SCREEN_STATE.COOKING
            sendStatus(STATUS.ON, false)
        }
        binding.btnPauseResume.setOnClickListener {
            sendStatus(if (viewModel.statusValue == STATUS.ON) STATUS.OFF else STATUS.ON, true)
        }
        binding.btnStop.setOnClickListener {
            ConfirmStopCookingFragment().apply {
                onPauseClick = { sendStatus(STATUS.OFF, true) }
                onResumeClick = { sendStatus(STATUS.ON, true) }
                onStopClick = {
                    sendStatus(STATUS.OFF, false)
                    viewModel.screenState = SCREEN_STATE.SETTING_UP
                }
            }.show(fragmentManager, "")
        }
        binding.btnShare.setOnClickListener {
            ShareUtil.share(this, name, viewModel.settingUpClockVM.targetTemp, TEMP_UNIT.TEMP_C, 0f, Current.thicknessType, viewModel.settingUpClockVM.cookingTime)
        }
    }

    /**
     * pausable keeps Pause/Resume/Stop on screen while the device is off (a pause), instead of
     * going back to Start (a stop).
     */
    fun sendStatus(status: STATUS, pausable: Boolean) {
        StartCookingVM.isPausable = pausable
        ESetDeviceStatus(status).post()
        viewModel.statusValue = status
    }

    @Subscribe
    fun onEvent(event: EUpdateDeviceStatus) {
        val map = event.map
        val current = map["curTemp"].toString().toFloat()
        viewModel.standByClockVM.currentTemperature = current
        viewModel.settingUpClockVM.currentTemperature = current
        if (viewModel.screenState == SCREEN_STATE.COOKING) {
            viewModel.standByClockVM.targetTemp = map["TarTemp"].toString().toFloat()
            viewModel.standByClockVM.cookingTime = map["CookingTime"].toString().toInt()
        }
    }

    @Subscribe
    fun onEvent(event: EUpdateAlertStatus) {
        val on = event.map.filterValues { it.toString() == "true" || it.toString() == "1" }.keys
        warningHandler.setMessage(when {
            "waterBelowMin" in on -> "Water below minimum!"
            "cookTimeReach" in on -> "Cooking time reached."
            "rearchedTarTem" in on -> "Target temperature reached."
            else -> null
        })
    }
}
