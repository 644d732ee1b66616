/*
 * Shows a bottom sheet for picking a thickness on three wheels: a whole part from 0 to 100, a
 * tenths digit from 0 to 9, and a THICKNESS_TYPE unit. newInstance puts the starting value and
 * unit in the arguments bundle, and the thicknessLevel and thicknessType getters read them back.
 * onUIReady fills the wheels, then selects the starting value after a short delay. Done rebuilds
 * the number from the selected wheels, passes it with the unit to onDone, and dismisses the sheet.
 */
package com.pellania.witt.sousvide.presentation.screen.thickness_picker

import android.os.Bundle
import android.os.Handler

import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ScThicknessPickerBinding
import com.pellania.witt.sousvide.model.enums.THICKNESS_TYPE
import com.pellania.witt.sousvide.presentation.base_ui.BaseBottomSheet

class ThicknessPickerFragment: BaseBottomSheet<ScThicknessPickerBinding>() {

    companion object {
        val KEY_THICKNESS_LEVEL = "KEY_THICKNESS_LEVEL"
        val KEY_THICKNESS_TYPE = "KEY_THICKNESS_TYPE"

        fun newInstance(
            thicknessLevel: Float,
            type: THICKNESS_TYPE
        ): ThicknessPickerFragment {
            val frag = ThicknessPickerFragment()
            frag.arguments = Bundle().also {
                it.putFloat(KEY_THICKNESS_LEVEL, thicknessLevel)
                it.putSerializable(KEY_THICKNESS_TYPE, type)
            }
            return frag
        }
    }

    /**
     * Joins the selected whole and tenths digits as text and parses the result, so wheels at 3 and
     * 7 give "3.7", which becomes 3.7f.
     */
    override var onDoneClick: () -> Unit = {
        onDone(
            "${leftData[binding.wvLeft.currentItemPosition]}.${centerData[binding.wvCenter.currentItemPosition]}".toFloat(),
            rightData[binding.wvRight.currentItemPosition]
        )
        dismiss()
    }

    var onDone: (Float, THICKNESS_TYPE) -> Unit = { _, _ -> }

    /**
     * The getter ignores the backing field, reads the arguments on every access, and falls back to
     * 0f when no arguments were set.
     */
    var thicknessLevel = 0f
        get() = arguments?.getFloat(KEY_THICKNESS_LEVEL) ?: 0f
    var thicknessType: THICKNESS_TYPE = THICKNESS_TYPE.CM
        get() = (arguments?.getSerializable(KEY_THICKNESS_TYPE) as? THICKNESS_TYPE) ?: THICKNESS_TYPE.CM

    override fun getLayoutId() = R.layout.sc_thickness_picker

    val leftData = 0.rangeTo(100).toList()
    val centerData = 0.rangeTo(9).toList()
    val rightData = THICKNESS_TYPE.values().toList()

    override fun onUIReady() {
        super.onUIReady()

        binding.wvLeft.data = leftData
        binding.wvCenter.data = centerData
        binding.wvRight.data = rightData

        // Rounds to one decimal and splits at the separator, so 2.5 becomes "2.5", then ["2",
        // "5"], which selects whole 2 and tenth 5.
        Handler().postDelayed({
            // The locale may format the decimal separator as ','
            val splits = String.format("%.1f", thicknessLevel)?.replace(",", ".")?.split(".")!!
            binding.wvLeft.setSelectedItemPosition(leftData.indexOf(splits[0].toInt()))
            binding.wvCenter.setSelectedItemPosition(centerData.indexOf(splits[1].toInt()))
            binding.wvRight.setSelectedItemPosition(rightData.indexOf(thicknessType))
        }, 200)
    }
}
