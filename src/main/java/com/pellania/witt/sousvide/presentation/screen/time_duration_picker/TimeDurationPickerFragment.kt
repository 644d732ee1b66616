/*
 * Shows a bottom sheet for picking a duration on an hour wheel from 0 to 48 and a minute wheel
 * from 0 to 59. newInstance puts the starting hour and minute in the arguments bundle, and the
 * hour and minute getters read them back. onUIReady fills both wheels and selects the starting
 * values after a short delay. Done reports the picked hour, minute and total minutes to onDone,
 * then dismisses the sheet.
 */
package com.pellania.witt.sousvide.presentation.screen.time_duration_picker

import android.os.Bundle
import android.os.Handler

import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ScTimeDurationPickerBinding
import com.pellania.witt.sousvide.presentation.base_ui.BaseBottomSheet

class TimeDurationPickerFragment: BaseBottomSheet<ScTimeDurationPickerBinding>() {

    companion object {
        val KEY_HOUR = "KEY_HOUR"
        val KEY_MINUTE = "KEY_MINUTE"

        fun newInstance(
            hour: Int,
            minute: Int
        ): TimeDurationPickerFragment {
            val frag = TimeDurationPickerFragment()
            frag.arguments = Bundle().also {
                it.putInt(KEY_HOUR, hour)
                it.putInt(KEY_MINUTE, minute)
            }
            return frag
        }
    }

    /**
     * The third argument is the total in minutes, so 2 h 15 min gives 2 * 60 + 15 = 135.
     */
    override var onDoneClick: () -> Unit = {
        onDone(
            leftData[binding.wvLeft.currentItemPosition],
            rightData[binding.wvRight.currentItemPosition],
            leftData[binding.wvLeft.currentItemPosition] * 60 + rightData[binding.wvRight.currentItemPosition]
        )
        dismiss()
    }

    /**
     * These getters read the arguments on each access and never return the initializers; with no
     * bundle they yield 0.
     */
    var hour = 0
        get() = arguments?.getInt(KEY_HOUR) ?: 0
    var minute = 0
        get() = arguments?.getInt(KEY_MINUTE) ?: 0

    override fun getLayoutId() = R.layout.sc_time_duration_picker

    var onDone: (Int, Int, Int) -> Unit = { _, _, _ -> }

    val leftData = 0.rangeTo(48).toList()
    val rightData = 0.rangeTo(59).toList()

    override fun onUIReady() {
        super.onUIReady()

        binding.wvLeft.data = leftData.toList()
        binding.wvRight.data = rightData.toList()

        Handler().postDelayed({
            binding.wvLeft.setSelectedItemPosition(leftData.indexOf(hour))
            binding.wvRight.setSelectedItemPosition(rightData.indexOf(minute))
        }, 200)
    }
}
