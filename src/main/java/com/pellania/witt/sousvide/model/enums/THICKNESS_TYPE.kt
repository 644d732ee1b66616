package com.pellania.witt.sousvide.model.enums

enum class THICKNESS_TYPE(val text: String, val value: Int) {
    CM("cm", 1), INCH("inch", 2);

    /**
     * toString returns the unit text, so the display text and fromText share one spelling.
     */
    override fun toString(): String {
        return text
    }

    companion object {
        fun fromText(text: String): THICKNESS_TYPE {
            // Matches the exact lowercase text "cm" or "inch"; anything else falls back to CM.
            return values().firstOrNull { it.text == text } ?: CM
        }
    }


}
