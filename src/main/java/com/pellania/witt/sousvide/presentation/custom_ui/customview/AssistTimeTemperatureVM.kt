/*
 * Holds bindable texts for a time and temperature view. Assigning temperature, in Celsius,
 * converts it to Current.tempUnit, formats it, removes ".0" and pushes the result into
 * textTemperature.
 */
package com.pellania.witt.sousvide.presentation.custom_ui.customview

import android.databinding.ObservableField
import com.pellania.witt.sousvide.model.cache.Current
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.util.fomat_ktx.convertThenFormat

class AssistTimeTemperatureVM {
    val name = ObservableField<String>()
    val textTemperature = ObservableField<String>()
    val timeStart = ObservableField<String>()
    val timeEnd = ObservableField<String>()
    /**
     * Only assignments through this setter refresh textTemperature; setting the observable
     * directly leaves the two out of step.
     */
    var temperature = 0f
        set(value) {
            field = value

            //update temperature text
            val formattedTemp =
                temperature.convertThenFormat(TEMP_UNIT.TEMP_C, Current.tempUnit).replace(".0", "")
            textTemperature.set(formattedTemp)
        }
    val timeLength = 0f
}
