package com.pellania.witt.sousvide.model.enums

enum class TEMP_UNIT(val value: Int) {
    TEMP_C(0),
    TEMP_F(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): TEMP_UNIT = values().firstOrNull { it.value == value } ?: TEMP_C
    }
}
