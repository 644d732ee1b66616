package com.pellania.witt.sousvide.model.enums

import com.garvavik.katana.util.toText
import com.pellania.witt.sousvide.R

/**
 * The when is exhaustive, so adding a unit without a branch fails to compile.
 */
fun TEMP_UNIT.toText(): String {
    return when (this) {
        TEMP_UNIT.TEMP_C -> R.string.temp_c.toText()
        TEMP_UNIT.TEMP_F -> R.string.temp_f.toText()
    }
}

/**
 * The holder string is a format pattern filled with the Float, so it must hold one float
 * placeholder such as %.1f.
 */
fun TEMP_UNIT.format(value: Float): String {
    return when (this) {
        TEMP_UNIT.TEMP_C -> String.format(R.string.holder_temp_c.toText(), value)
        TEMP_UNIT.TEMP_F -> String.format(R.string.holder_temp_f.toText(), value)
    }
}
