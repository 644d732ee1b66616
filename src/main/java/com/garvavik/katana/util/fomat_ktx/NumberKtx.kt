/*
 * Helpers for splitting minutes, reading flag strings, choosing plural patterns and two-digit
 * padding.
 */
@file:JvmName("NumberKtxKt")

package com.garvavik.katana.util.fomat_ktx

fun Int.toHourNumber() = this / 60

/**
 * The remainder after whole hours: 135 gives 2 hours and 15 minutes.
 */
fun Int.toMinNumber() = this - toHourNumber() * 60

/**
 * Any other string, such as "TRUE", gives false.
 */
fun String.asBoolean(): Boolean {
    return when (this) {
        "1", "true" -> {
            true
        }
        "0", "false" -> {
            false
        }
        else -> false
    }
}

/**
 * Only counts above 1 use the plural pattern.
 */
fun Int.formatMany(textSingular: String, textMany: String): String {
    return if (this > 1)
        String.format(textMany, this)
    else
        String.format(textSingular, this)
}

/**
 * Pads 7 to "07".
 */
fun Int.formatZero(): String {
    return if (this > 9) {
        this.toString()
    } else {
        "0$this"
    }
}
