/*
 * Pairs a thickness unit with a label and an integer code, and formats values with the matching
 * string resource.
 */
package com.pellania.witt.sousvide.model.enums

import com.garvavik.katana.util.toText
import com.pellania.witt.sousvide.R

enum class THICKNESS_TYPE(val text: String, val value: Int) {
    CM("cm", 1), INCH("inch", 2);

    /**
     * Printing a constant gives its label, the same text fromText matches.
     */
    override fun toString(): String {
        return text
    }

    companion object {
        fun fromText(text: String): THICKNESS_TYPE {
            // Any unmatched text, including "CM" in a different case, falls back to CM.
            return values().firstOrNull { it.text == text } ?: CM
        }
    }


}

fun THICKNESS_TYPE.format(value: Float): String {
    return when (this) {
        THICKNESS_TYPE.INCH -> String.format(R.string.holder_inch.toText(), value)
        THICKNESS_TYPE.CM -> String.format(R.string.holder_cm.toText(), value)
    }
}
