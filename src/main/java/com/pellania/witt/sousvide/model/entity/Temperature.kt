/*
 * Holds one temperature entry that Gson reads from JSON and that Android components pass around as
 * a Parcelable. The Parcelize plugin builds the parceling code from the constructor properties.
 */
package com.pellania.witt.sousvide.model.entity

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Only the primary-constructor properties go into the parcel. Expose on each one keeps it if Gson
 * excludes unexposed fields, and SerializedName maps the snake_case JSON keys.
 */
@Parcelize
open class Temperature(
        @Expose
        @SerializedName("temperature_id")
        val id: Int,
        @Expose
        val name: String,
        @Expose
        val temperature: Int,
        @Expose
        @SerializedName("time_start")
        val timeStart: String,
        @Expose
        @SerializedName("time_end")
        val timeEnd: String,
        @Expose
        @SerializedName("time_length")
        val timeLength: Int,
        @Expose
        @SerializedName("time_start_value")
        val timeStartValue: Float,
        @Expose
        @SerializedName("time_end_value")
        val timeEndValue: Float,
        @Expose
        @SerializedName("time_start_display_value")
        val timeStartDisplayValue: Float,
        @Expose
        @SerializedName("time_end_display_value")
        val timeEndDisplayValue: Float): Parcelable
