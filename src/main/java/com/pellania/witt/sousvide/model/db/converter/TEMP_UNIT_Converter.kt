/*
 * Lets Room store a TEMP_UNIT column as its Int value and turn that Int back into the constant.
 */
package com.pellania.witt.sousvide.model.db.converter

import android.arch.persistence.room.TypeConverter
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT

class TEMP_UNIT_Converter {
    @TypeConverter
    fun fromInt(value: Int): TEMP_UNIT {
        // If no constant has the stored value, first throws NoSuchElementException.
        return TEMP_UNIT.values().first { it.value == value }
    }

    @TypeConverter
    fun fromType(type: TEMP_UNIT): Int {
        return type.value
    }
}
