/*
 * Shows one sous-vide device's live state and sends power commands through migrateAdapter. The
 * adapter passes status and alert maps into callbacks assigned in init. Status values go into
 * MainDeviceViewModel, which formats temperatures for the data-bound layout. Mode, times and alert
 * flags are written straight to text views. Clicks open the temperature picker, toggle power, or
 * open the add-device screen.
 */
package com.pellania.witt.sousvide.presentation.screen.device.migrateV2

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ActivityMainDeviceBinding
import com.pellania.witt.sousvide.model.enums.STATUS
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.presentation.screen.device.BaseDeviceActivity
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.OldAddNewDeviceActivity
import com.pellania.witt.sousvide.presentation.screen.temperature_picker.TemperaturePickerFragment
import com.pellania.witt.sousvide.util.fomat_ktx.convert

class MainDeviceActivity : BaseDeviceActivity<ActivityMainDeviceBinding>() {
    /**
     * A plain object with no supertype, created with the activity, so its state lasts only as long
     * as this activity instance.
     */
    val viewModel = MainDeviceViewModel()

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_main_device
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        // Bound before any callback runs, so the layout observes the view model's text and status
        // fields from the first update on.
        binding.viewModel = viewModel
        // Each value is read through toString, so a missing key becomes the text "null" and the
        // toInt, toFloat or enum parse then throws. toBoolean yields true only for "true",
        // ignoring case. tempType is assigned before the temperatures because their setters format
        // with whatever unit is current at assignment.
        migrateAdapter.onUpdateDeviceStatus = { map ->
            val tempUnit = TEMP_UNIT.fromValue(map["tempShowUnit"].toString().toInt())
            val currentTemp = map["curTemp"].toString().toFloat()
            val targetTemp = map["TarTemp"].toString().toFloat()
            val status = STATUS.fromBoolean(map["Status"].toString().toBoolean())
            val mode = map["Mode"].toString()
            val cookingTime = map["CookingTime"].toString()
            val delayTime = map["DelayTime"].toString()
            viewModel.status.set(status)
            viewModel.tempType = tempUnit
            viewModel.currentTemperature = currentTemp
            viewModel.targetTemperature = targetTemp
            binding.tvMode.text = "Mode: $mode"
            binding.tvCookingTime.text = "Cooking time: $cookingTime"
            binding.tvDelayTime.text = "Delay time: $delayTime"
            Log.d("MY_WATCH", "----STATUS-----------")
            map.forEach {
                Log.d("MY_WATCH", "Key=${it.key}, value=${it.value}")
            }
            Log.d("MY_WATCH", "----------------")
        }
        // Alert values are shown as raw text without parsing, so a missing key shows "null" rather
        // than failing.
        migrateAdapter.onUpdateDeviceAlerts = { map ->
            val waterBelowMin = map["waterBelowMin"].toString()
            val reachTargetTemp = map["rearchedTarTem"].toString()
            val cookingTimeReach = map["cookTimeReach"].toString()
            binding.tvWaterBelow.text = "Water below min: $waterBelowMin"
            binding.tvReachTargetTemp.text = "Reached target temp: $reachTargetTemp"
            binding.tvCookingTimeReach.text = "Cooking time reach: $cookingTimeReach"
            Log.d("MY_WATCH", "----ALERT------------")
            map.forEach {
                Log.d("MY_WATCH", "Key=${it.key}, value=${it.value}")
            }
            Log.d("MY_WATCH", "----------------")
        }
        configClick()
    }

    private fun configClick() {
        // The picker opens on the stored Celsius target converted into the display unit, and is
        // told that unit.
        binding.btnSetTemperature.setOnClickListener {
            TemperaturePickerFragment.newInstance(
                viewModel.targetTemperature.convert(
                    TEMP_UNIT.TEMP_C,
                    viewModel.tempType
                ), viewModel.tempType
            )
                .apply {
                    // The picked value is converted into the device's display unit
                    onDone = { target, unit ->
                        viewModel.tempTargetTemperature =
                            target.convert(unit, viewModel.tempType)
                    }
                }
                .show(supportFragmentManager, "")
        }
        binding.ivStatus.setOnClickListener {
            // Local status flips right after the command is sent, without waiting for the device;
            // the next status map overwrites it.
            when(viewModel.status.get()!!){
                STATUS.ON -> {
                    migrateAdapter.onSendDeviceOff.invoke()
                    viewModel.status.set(STATUS.OFF)
                }
                STATUS.OFF -> {
                    // Before switching on, the pending target is reset to the current target in
                    // the display unit, discarding any picked value that was not sent.
                    viewModel.tempTargetTemperature =
                        viewModel.targetTemperature.convert(TEMP_UNIT.TEMP_C, viewModel.tempType)
                    migrateAdapter.onSendDeviceOn.invoke()
                    viewModel.status.set(STATUS.ON)
                }
            }
        }
        binding.btnAdd.setOnClickListener {
            // Opens the add-device screen without finishing this one.
            startActivity(Intent(baseContext, OldAddNewDeviceActivity::class.java))
        }
    }
}
