/*
 * Temperature subtype used as a guide's sample. It adds Gson-mapped minimum and maximum time
 * values to the fields it inherits.
 */
package com.pellania.witt.sousvide.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only the last two parameters become new properties here, and the rest go straight to
 * Temperature.
 */
class SampleTemperature(id: Int,
                        name: String,
                        temperature: Int,
                        timeStart: String,
                        timeEnd: String,
                        timeLength: Int,
                        timeStartValue: Float,
                        timeEndValue: Float,
                        @Expose
                        @SerializedName("time_min_value") val timeMinValue: Float,
                        @Expose
                        @SerializedName("time_max_value") val timeMaxValue: Float) : Temperature(
        id,
        name,
        temperature,
        timeStart,
        timeEnd,
        timeLength,
        timeStartValue,
        timeEndValue,
        timeStartValue,
        timeEndValue)
