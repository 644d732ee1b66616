/*
 * Gson model of one guide item: an id, a name, a time range read from time_min_value and
 * time_max_value, and a list of temperatures.
 */
package com.pellania.witt.sousvide.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GuideItem(
        @Expose
        @SerializedName("guide_item_id") val id: Int,
        @Expose
        val name: String,
        @Expose
        @SerializedName("time_min_value") val timeMinValue: Float,
        @Expose
        @SerializedName("time_max_value") val timeMaxValue: Float,
        @Expose
        val temperatures: List<Temperature> = emptyList()
)
