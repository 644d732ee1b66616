/*
 * Data binding adapters that push layout attributes into AssistTimeTemperatureView: temperature is
 * always written, the name only when it changes, and the six time attributes go in as one deferred
 * call.
 */
package com.pellania.witt.sousvide.presentation.custom_ui.custombinding

import android.databinding.BindingAdapter
import com.garvavik.katana.customview.AssistTimeTemperatureView

class AssistTimeTemperatureViewBindingAdapter {
    companion object {

        @JvmStatic
        @BindingAdapter("app:attv_temperature")
        fun setTextValue(view: AssistTimeTemperatureView, value: Float) {
            // Always set: the text also depends on the current unit, which may have changed.
            view.temperature = value
        }

        @JvmStatic
        @BindingAdapter("app:attv_name")
        fun setTextValue(view: AssistTimeTemperatureView, name: String?) {
            // Plain equality, so an unchanged name, including null to null, skips the setter.
            if (view.name != name) {
                view.name = name
            }
        }

        @JvmStatic
        @BindingAdapter(
            "app:attv_time_start",
            "app:attv_time_end",
            "app:attv_time_start_value",
            "app:attv_time_end_value",
            "app:attv_time_min",
            "app:attv_time_max"
        )
        /**
         * Data binding calls this only when all six attributes appear on the view, because
         * requireAll defaults to true.
         */
        fun setTimeValue(
            view: AssistTimeTemperatureView, timeStart: String, timeEnd: String,
            timeStartValue: Float, timeEndValue: Float,
            timeMin: Float, timeMax: Float
        ) {
            view.apply {
                // post queues the update on the view's message queue, so it runs after the current
                // binding pass rather than immediately.
                post {
                    view.setTimeValue(
                        timeStart,
                        timeEnd,
                        timeStartValue,
                        timeEndValue,
                        timeMin,
                        timeMax
                    )
                }
            }
        }

    }
}
