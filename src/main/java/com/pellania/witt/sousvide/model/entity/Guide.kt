/*
 * Gson model of a guide holding its items and one sample temperature. JSON keys come from
 * SerializedName where given, otherwise from the property name.
 */
package com.pellania.witt.sousvide.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Guide(
        @Expose
        @SerializedName("guide_id") val id: Int,
        @Expose
        val name: String,
        @Expose
        @SerializedName("guide_items") val guides: List<GuideItem>,
        @Expose
        @SerializedName("sample_temperature") val sampleTemperature: SampleTemperature
)
