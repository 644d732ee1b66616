/*
 * Converts thickness values between inches and centimetres and formats them in the target unit.
 * The functions share names with the temperature ones, and Kotlin picks the overload by the enum
 * parameter type.
 */
package com.pellania.witt.sousvide.util.fomat_ktx

import com.pellania.witt.sousvide.model.enums.THICKNESS_TYPE
import com.pellania.witt.sousvide.model.enums.format

fun Float.convert(current: THICKNESS_TYPE, target: THICKNESS_TYPE): Float {
    return when (current) {
        THICKNESS_TYPE.INCH ->
            when (target) {
                THICKNESS_TYPE.INCH -> this
                THICKNESS_TYPE.CM -> inchToCm(this)
            }
        THICKNESS_TYPE.CM ->
            when (target) {
                THICKNESS_TYPE.INCH -> cmToInch(this)
                THICKNESS_TYPE.CM -> this
            }
    }
}

/**
 * The output format comes from the target THICKNESS_TYPE, so a 2 inch value shown in CM is
 * formatted from 5.08.
 */
fun Float.convertThenFormat(current: THICKNESS_TYPE, target: THICKNESS_TYPE): String {
    val valueConverted: Float = this.convert(current, target)
    return target.format(valueConverted)
}

/**
 * The millimetre helpers use 25.4 mm per inch and 10 mm per cm, e.g. 50.8 mm gives 2 inches.
 */
fun mmToInch(value: Float): Float {
    return value / 25.4f
}

fun mmToCm(value: Float): Float {
    return value / 10f
}

fun inchToMm(value: Float): Float {
    return 25.4f * value
}

fun inchToCm(value: Float): Float {
    return 2.54f * value
}

fun cmToMm(value: Float): Float {
    return 10f * value
}

fun cmToInch(value: Float): Float {
    return value / 2.54f
}
