/*
 * Room table row for a saved preset. Room can store its two enum fields only through type
 * converters such as TEMP_UNIT_Converter and THICKNESS_TYPE_Converter.
 */
package com.pellania.witt.sousvide.model.db.entity

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.model.enums.THICKNESS_TYPE

@Entity
class DbPreset {
    /**
     * Leaving id at 0 lets Room generate a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo
    var recipeName: String =""

    @ColumnInfo
    var temperature: Float = 0f


    @ColumnInfo
    var cookingTime: Int = 0


    @ColumnInfo
    var thicknessLevel: Float = 0f

    @ColumnInfo
    var thicknessType: THICKNESS_TYPE = THICKNESS_TYPE.CM

    @ColumnInfo
    var tempUnit: TEMP_UNIT = TEMP_UNIT.TEMP_C

    /**
     * This is the only nullable column.
     */
    @ColumnInfo
    var photoPath: String? = null
}
