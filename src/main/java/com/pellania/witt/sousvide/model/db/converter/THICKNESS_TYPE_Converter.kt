/*
 * Lets Room store a THICKNESS_TYPE column as its text and turn that text back into the constant.
 */
package com.pellania.witt.sousvide.model.db.converter

import android.arch.persistence.room.TypeConverter
import com.pellania.witt.sousvide.model.enums.THICKNESS_TYPE

class THICKNESS_TYPE_Converter {
    @TypeConverter
    fun fromString(value: String): THICKNESS_TYPE {
        // The match is exact and case-sensitive, and an unknown string makes first throw
        // NoSuchElementException.
        return THICKNESS_TYPE.values().first{it.text == value }
    }

    @TypeConverter
    fun fromType(type:THICKNESS_TYPE):String{
        return type.text
    }
}
