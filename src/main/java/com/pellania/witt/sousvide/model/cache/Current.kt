/*
 * Holds the chosen temperature unit and thickness type; each setter also saves to Pref, and init
 * reloads both.
 */
package com.pellania.witt.sousvide.model.cache

import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.model.enums.THICKNESS_TYPE

object Current {
    private var KEY_TEMP_UNIT = "KEY_TEMP_UNIT"
    private var KEY_THICKNESS_TYPE = "KEY_THICKNESS_TYPE"




    var tempUnit = TEMP_UNIT.TEMP_C
        set(value) {
            field = value
            Pref.saveInt(KEY_TEMP_UNIT, tempUnit.value)
        }


    var thicknessType = THICKNESS_TYPE.CM
        set(value) {
            field = value
            Pref.saveString(KEY_THICKNESS_TYPE, thicknessType.text)
        }


    fun init() {
        // Assigning through the setters writes the loaded values straight back, and a missing key
        // reaches fromValue as -1.
        tempUnit = TEMP_UNIT.fromValue(Pref.getInt(KEY_TEMP_UNIT))
        thicknessType = THICKNESS_TYPE.fromText(Pref.getString(KEY_THICKNESS_TYPE))
    }
}
