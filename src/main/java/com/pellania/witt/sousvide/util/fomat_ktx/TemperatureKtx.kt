/*
 * Converts temperatures between Celsius and Fahrenheit and formats the result with the target
 * unit's own format.
 */
package com.pellania.witt.sousvide.util.fomat_ktx

import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.model.enums.format

/**
 * Same-unit pairs return the value untouched; mixed pairs go through cToF or fToC.
 */
fun Float.convert(current: TEMP_UNIT, target: TEMP_UNIT): Float {
    return when (current) {
        TEMP_UNIT.TEMP_C ->
            when (target) {
                TEMP_UNIT.TEMP_C -> this
                TEMP_UNIT.TEMP_F -> cToF(this)
            }
        TEMP_UNIT.TEMP_F ->
            when (target) {
                TEMP_UNIT.TEMP_C -> fToC(this)
                TEMP_UNIT.TEMP_F -> this
            }
    }
}

fun Float.convertThenFormat(current: TEMP_UNIT, target: TEMP_UNIT): String {
    val valueConverted: Float = this.convert(current, target)
    return target.format(valueConverted)
}

fun cToF(value: Float): Float {
    // The arithmetic is in Float, e.g. 100 gives 900 / 5 + 32 = 212.
    return 9 * value / 5 + 32;
}

fun fToC(value: Float): Float {
    // For example 212 gives 180 * 5 / 9 = 100.
    return (value - 32) * 5 / 9
}
