/*
 * Holds one device's display state: temperatures stored in Celsius, their formatted text in the
 * display unit, a pending target and the power status. Status and text are observable fields for
 * data binding.
 */
package com.pellania.witt.sousvide.presentation.screen.device.migrateV2

import android.databinding.ObservableField
import com.pellania.witt.sousvide.model.enums.STATUS
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.util.fomat_ktx.convertThenFormat

class MainDeviceViewModel {
    // Temperatures are kept in Celsius and shown in tempType
    var currentTemperature: Float = 0F
        set(value) {
            // Text is formatted once, here, with the tempType current at assignment; changing
            // tempType later leaves the shown text stale until the next assignment.
            field = value
            textCurrentTemperature.set(
                field.convertThenFormat(
                    TEMP_UNIT.TEMP_C,
                    tempType
                )
            )
        }
    var targetTemperature: Float = 0F
        set(value) {
            field = value
            textTargetTemperature.set(
                field.convertThenFormat(
                    TEMP_UNIT.TEMP_C,
                    tempType
                )
            )
        }

    /**
     * Unlike the fields above, this pending target is in tempType units, not Celsius, and has no
     * text of its own.
     */
    var tempTargetTemperature: Float = 0F

    var tempType: TEMP_UNIT = TEMP_UNIT.TEMP_C
    val textCurrentTemperature = ObservableField<String>()
    val textTargetTemperature = ObservableField<String>()
    /**
     * Starts OFF, so the first tap on the status icon sends the on command.
     */
    val status = ObservableField(STATUS.OFF)
}
