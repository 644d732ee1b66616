/*
 * Maps an on/off status to an integer code and back.
 */
package com.pellania.witt.sousvide.model.enums

enum class STATUS(val value: Int) {
    ON(3),
    OFF(1);

    companion object {
        fun fromBoolean(value: Boolean): STATUS {
            return if (value) ON else OFF
        }

        fun fromInt(value: Int): STATUS {
            // Throws NoSuchElementException for any code other than 3 or 1.
            return values().first { it.value == value }
        }
    }
}
