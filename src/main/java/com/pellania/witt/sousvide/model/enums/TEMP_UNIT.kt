/*
 * Pairs a temperature unit with an integer code, and renders its name or a formatted value from
 * string resources chosen by unit.
 */
package com.pellania.witt.sousvide.model.enums

import com.garvavik.katana.util.toText
import com.pellania.witt.sousvide.R

enum class TEMP_UNIT(val value: Int) {
    TEMP_C(0),
    TEMP_F(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): TEMP_UNIT = values().firstOrNull { it.value == value } ?: TEMP_C
    }
}

fun TEMP_UNIT.toText(): String {
    return when (this) {
        TEMP_UNIT.TEMP_C -> R.string.temp_c.toText()
        TEMP_UNIT.TEMP_F -> R.string.temp_f.toText()
    }
}

fun TEMP_UNIT.format(value: Float): String {
    return when (this) {
        // The resource string is the format pattern, and the Float is its only argument.
        TEMP_UNIT.TEMP_C -> String.format(R.string.holder_temp_c.toText(), value)
        TEMP_UNIT.TEMP_F -> String.format(R.string.holder_temp_f.toText(), value)
    }
}
