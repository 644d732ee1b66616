package com.pellania.witt.sousvide.model.enums

import com.garvavik.katana.util.toText
import com.pellania.witt.sousvide.R

/**
 * Each holder string is filled with value and must hold one float placeholder.
 */
fun THICKNESS_TYPE.format(value: Float): String {
    return when (this) {
        THICKNESS_TYPE.INCH -> String.format(R.string.holder_inch.toText(), value)
        THICKNESS_TYPE.CM -> String.format(R.string.holder_cm.toText(), value)
    }
}
