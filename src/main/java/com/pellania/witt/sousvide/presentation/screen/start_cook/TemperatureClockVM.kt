/*
 * Bindable model for one temperature clock. Assigning cookingTime, currentTemperature or
 * targetTemp stores the value and immediately refreshes the matching text. Temperatures are kept
 * in Celsius and converted to tempType when formatted. The text fields show placeholders until
 * those setters first run. showLockIcon swaps the control icon between the lock and
 * temperature-step drawables.
 */
package com.pellania.witt.sousvide.presentation.screen.start_cook

import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.garvavik.katana.util.toText
import com.garvavik.katana.util.fomat_ktx.formatZero
import com.garvavik.katana.util.fomat_ktx.toHourNumber
import com.garvavik.katana.util.fomat_ktx.toMinNumber
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.util.fomat_ktx.convertThenFormat

class TemperatureClockVM {
    companion object {
        /** What a clock shows before it has a value. */
        const val NO_VALUE = "--.- °C"
    }

    /**
     * Read only when a temperature is assigned, so set it before the temperatures. Changing it
     * later does not reformat text already shown.
     */
    var tempType = TEMP_UNIT.TEMP_C

    // cooking time
    var cookingTime = 0
        set(value) {
            field = value
            // The hour and minute text are both derived from the same cookingTime on every
            // assignment.
            textHour.set(value.toHourNumber().formatZero())
            textMin.set(value.toMinNumber().formatZero())
        }

    // current temperature (C)
    var currentTemperature = 0f
        set(value) {
            field = value
            textCurrentTemperature.set(field.convertThenFormat(TEMP_UNIT.TEMP_C, tempType))
        }

    // target temperature
    var targetTemp = 0f
        set(value) {
            field = value
            // Feeds the hint text rather than textCurrentTemperature, so target and current
            // temperatures display independently.
            textHintTargetTemperature.set(field.convertThenFormat(TEMP_UNIT.TEMP_C, tempType))
        }

    val hourNumber
        get() = cookingTime.toHourNumber()

    val minNumber
        get() = cookingTime.toMinNumber()

    fun showLockIcon(show: Boolean) {
        controlIcon.set(if (show) R.drawable.ic_lock else R.drawable.ic_temperature_step)
    }

    var hasData = false

    // ### dynamic views ###
    val textCurrentTemperature = ObservableField<String>(NO_VALUE)
    val textHour = ObservableField<String>("--")
    val textMin = ObservableField<String>("--")

    // temperature target
    val textHint = ObservableField<String>(R.string.set_target_temperature.toText())
    val textHintTargetTemperature = ObservableField<String>(NO_VALUE)

    val controlIcon = ObservableInt(R.drawable.ic_temperature_step)

}
