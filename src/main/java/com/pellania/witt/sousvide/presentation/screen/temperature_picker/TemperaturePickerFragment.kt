/*
 * Shows a bottom sheet with three wheels for picking a temperature: integer part, one decimal
 * digit and unit. newInstance stores the starting value and unit in the arguments. onUIReady fills
 * the wheels for that unit, then selects the starting value after a short delay. The done action
 * rebuilds a Float from the selected wheels and passes it, with the unit, to onDone before
 * dismissing.
 */
package com.pellania.witt.sousvide.presentation.screen.temperature_picker

import android.os.Bundle
import android.os.Handler

import com.garvavik.katana.util.toText
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ScTemperaturePickerBinding
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT.TEMP_C
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT.TEMP_F
import com.pellania.witt.sousvide.model.enums.toText
import com.pellania.witt.sousvide.presentation.base_ui.BaseBottomSheet

class TemperaturePickerFragment : BaseBottomSheet<ScTemperaturePickerBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.sc_temperature_picker
    }

    companion object {

        var KEY_TEMPERATURE_VALUE = "KEY_TEMPERATURE_VALUE"
            private set
        var KEY_TEMPERATURE_TYPE = "KEY_TEMPERATURE_TYPE"
            private set

        fun newInstance(temperatureValue: Float, tempType: TEMP_UNIT): TemperaturePickerFragment {
            val fragment = TemperaturePickerFragment()
            val args = Bundle().apply {
                putFloat(KEY_TEMPERATURE_VALUE, temperatureValue)
                putSerializable(KEY_TEMPERATURE_TYPE, tempType)
            }
            fragment.arguments = args
            return fragment
        }
    }

    var onDone: (temp: Float, tempType: TEMP_UNIT) -> Unit = { _: Float, _: TEMP_UNIT -> }

    /**
     * Joins the selected integer and digit: 57 and 3 give "57.3", parsed as 57.3f. The unit comes
     * from the wheel position in TEMP_UNIT.values(), the same mapping onUIReady uses to select it.
     */
    override var onDoneClick: () -> Unit = {
        val integer = leftData[binding.wvLeft.currentItemPosition]
        val decimal = centerData[binding.wvCenter.currentItemPosition]
        val value = "$integer.$decimal".toFloat()
        val type = TEMP_UNIT.values()[binding.wvRight.currentItemPosition]

        onDone(value, type)
        dismiss()
    }

    override fun onUIReady() {
        super.onUIReady()
        // The Fahrenheit range 104 to 203 is the Celsius range 40 to 95 converted.
        leftData = when (tempType) {
            TEMP_C -> (40..95).toList()
            TEMP_F -> (104..203).toList()
        }
        binding.wvLeft.setData(leftData)
        binding.wvCenter.setData(centerData)
        binding.wvRight.setData(rightData)

        binding.tvTempUnit.text = tempType.toText()

        // Selection runs 200 ms after setData, on a Handler bound to the current thread's Looper.
        Handler().postDelayed({
            // Split the formatted value into integer and decimal parts, whatever the locale's separator
            val temperatureValue = String.format("%.1f", temperatureValue).replace(",", ".")
            // For 57.26, "%.1f" gives "57.3", so list is ["57", "3"].
            val list = temperatureValue.split(".")

            binding.wvLeft.setSelectedItemPosition(leftData.indexOf(list[0].toInt()))
            binding.wvCenter.setSelectedItemPosition(centerData.indexOf(list[1].toInt()))
            binding.wvRight.setSelectedItemPosition(TEMP_UNIT.values().indexOf(tempType))
        }, 200)
    }

    /**
     * Gives 40 when there are no arguments at all.
     */
    val temperatureValue: Float
        get() = arguments?.getFloat(KEY_TEMPERATURE_VALUE) ?: 40f
    val tempType: TEMP_UNIT
        get() = arguments?.getSerializable(KEY_TEMPERATURE_TYPE) as? TEMP_UNIT ?: TEMP_C

    var leftData = (40..95).toList()
    val centerData = (0..9).toList()
    val rightData = listOf(
            R.string.temp_c.toText(),
            R.string.temp_f.toText()
    )
}
