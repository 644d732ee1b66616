/*
 * Turns a preset's thickness, temperature and cooking time, and plain minute counts, into display
 * strings using string resources and formatZero.
 */
package com.pellania.witt.sousvide.util.fomat_ktx

import com.garvavik.katana.util.fomat_ktx.formatZero
import com.garvavik.katana.util.toText
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.model.entity.Preset
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.model.enums.format

inline fun Preset.formatThickness(): String = thicknessType.format(thicknessLevel)

fun Preset.formatTemperature(tempType: TEMP_UNIT): String {
    return when (tempType) {
        // The stored temperature goes in unchanged and only the template follows tempType; with no
        // else branch, a new unit must be handled here before this compiles.
        TEMP_UNIT.TEMP_C -> String.format(R.string.holder_temp_c.toText(), temperature)
        TEMP_UNIT.TEMP_F -> String.format(R.string.holder_temp_f.toText(), temperature)
    }
}

fun Preset.formatTime(): String {
    // Integer division splits the minutes, e.g. 135 gives hour 2 and minute 135 - 120 = 15.
    val hour = cookingTime / 60
    val minute = cookingTime - (60 * hour)
    return hour.formatZero() + "h " + minute.formatZero() + "m"
}

fun Int.formatTime(): String {
    val hour = this / 60
    val minute = this - (60 * hour)
    return hour.formatZero() + "h " + minute.formatZero() + "m"
}

/**
 * Plain numbers without formatZero: 135 becomes 2 hour 15 min.
 */
fun Int.formatTime2(): String {
    val hour = this / 60
    val minute = this - (60 * hour)
    return "$hour hour $minute min"
}
