/*
 * A FrameLayout that inflates a data-bound layout, gives it its own view model, and passes
 * temperature, name and time labels through to that view model. setTimeValue maps a time range
 * onto pixels. It scales by the view's usable width (the measured width minus 120dp and 36dp)
 * divided by the span from timeMin to timeMax. It then sets the width and left offset of the
 * sectionTemperature child. Because it reads measuredWidth, a call made before the view is
 * measured starts from zero width.
 */
package com.garvavik.katana.customview

import android.content.Context
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.garvavik.katana.custom_ui.ViewUtil
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.LayoutAssistTimeTemperatureBinding
import com.pellania.witt.sousvide.presentation.custom_ui.customview.AssistTimeTemperatureVM

class AssistTimeTemperatureView : FrameLayout {
    lateinit var binding: LayoutAssistTimeTemperatureBinding
    val viewModel = AssistTimeTemperatureVM()
    /**
     * -1 means the layout's own left margin has not been captured yet; the first setTimeValue call
     * replaces it with a value of zero or more.
     */
    var leftMargin: Int = -1

    /**
     * There is no backing field; reads and writes go straight to the view model.
     */
    var temperature: Float
        get() = viewModel.temperature
        set(value) {
            viewModel.temperature = value
        }

    /**
     * Reads and writes the view model's observable name, so the bound layout updates when this is
     * set.
     */
    var name: String?
        get() = viewModel.name.get()
        set(value) {
            viewModel.name.set(value)
        }

    constructor(context: Context) : super(context) {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false, so the root gets layout params from this FrameLayout
        // and is attached explicitly by addView below.
        binding =
            DataBindingUtil.inflate(layoutInflater,
                R.layout.layout_assist_time_temperature,
                this@AssistTimeTemperatureView,
                false)
        binding.viewModel = viewModel
        addView(binding.root)
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater,
            R.layout.layout_assist_time_temperature,
            this@AssistTimeTemperatureView,
            false)

        val t = context.obtainStyledAttributes(attributes, R.styleable.AssistTimeTemperatureViewStyle)
        binding.viewModel = viewModel

        t.recycle()
        addView(binding.root)
    }

    fun setTimeStart(timeStart: String?) {
        viewModel.timeStart.set(timeStart)
    }

    fun setTimeEnd(timeEnd: String?) {
        viewModel.timeEnd.set(timeEnd)
    }

    fun setTimeValue(timeStart: String,
                     timeEnd: String,
                     timeStartValue: Float,
                     timeEndValue: Float,
                     timeMin: Float,
                     timeMax: Float) {
        setTimeStart(timeStart)
        setTimeEnd(timeEnd)
        var viewSections = binding.sectionTemperature
        val params: ViewGroup.MarginLayoutParams =
            viewSections.layoutParams as ViewGroup.MarginLayoutParams
        val maxTemperatureWidth = getMaxTemperatureWidth()
        // Pixels per time unit. For example, a usable width of 600px with timeMin 0 and timeMax 60
        // gives 10px per unit. Equal timeMin and timeMax make the ratio infinite or NaN.
        val pellaniaRatio = maxTemperatureWidth / (timeMax - timeMin)

        // Continuing the example, start 10 and end 30 give a width of 200px and a left offset of
        // 100px.
        val width = (timeEndValue - timeStartValue) * pellaniaRatio
        val left = (timeStartValue - timeMin) * pellaniaRatio

        // toInt truncates the fraction, so the section can be up to one pixel narrower than the
        // computed width.
        params.width = width.toInt()
        // Caches the layout's original left margin once (zero included), so repeated calls add the
        // offset to that base instead of stacking offsets onto each other.
        if (leftMargin < 0) {
            leftMargin = params.leftMargin
        }
        params.setMargins(leftMargin + left.toInt(), params.topMargin, params.rightMargin, params.bottomMargin)
        binding.sectionTemperature.layoutParams = params
    }

    private fun getMaxTemperatureWidth(): Float {
        val startTimePaddingStart = ViewUtil.dpToPx(120f)
        val timeSymbolWidth = ViewUtil.dpToPx(36f)
        // The result is negative when the view is narrower than the two subtracted widths.
        return measuredWidth - startTimePaddingStart - timeSymbolWidth + 0f
    }
}
