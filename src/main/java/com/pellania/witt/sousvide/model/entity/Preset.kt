/*
 * Parcelable preset with the same fields as DbPreset, so it can be passed between Android
 * components. cookingHour and cookingMinute are recomputed from cookingTime on every read.
 */
package com.pellania.witt.sousvide.model.entity

import android.os.Parcelable
import com.garvavik.katana.util.fomat_ktx.toHourNumber
import com.garvavik.katana.util.fomat_ktx.toMinNumber
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.model.enums.THICKNESS_TYPE
import kotlinx.android.parcel.Parcelize

@Parcelize
class Preset(
        var id: Long,
        val recipeName: String,
        val temperature: Float,
        val cookingTime: Int,
        val thicknessLevel: Float,
        val thicknessType: THICKNESS_TYPE,
        val tempUnit: TEMP_UNIT,
        val photoPath: String? = null
) : Parcelable {
    val cookingHour: Int
        get() = cookingTime.toHourNumber()
    val cookingMinute: Int
        get() = cookingTime.toMinNumber()
}
