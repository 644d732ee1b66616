/*
 * Converts presets between the database row DbPreset and the app's Preset in both directions,
 * copying the same eight fields each way.
 */
package com.pellania.witt.sousvide.model.mapper

import com.pellania.witt.sousvide.model.db.entity.DbPreset
import com.pellania.witt.sousvide.model.entity.Preset

fun DbPreset.toPreset(): Preset {
    val dbPreset = this

    return Preset(
        id = dbPreset.id,
        recipeName = dbPreset.recipeName,
        temperature = dbPreset.temperature,
        cookingTime = dbPreset.cookingTime,
        thicknessLevel = dbPreset.thicknessLevel,
        thicknessType = dbPreset.thicknessType,
        photoPath = dbPreset.photoPath,
        tempUnit = dbPreset.tempUnit
    )
}

/**
 * Builds the row with the no-argument constructor and then sets each field, so a field added to
 * both types must be assigned here or it keeps its default.
 */
fun Preset.toDbPreset(): DbPreset {
    val preset = this

    val dbPreset = DbPreset()
    dbPreset.id = preset.id
    dbPreset.recipeName = preset.recipeName
    dbPreset.temperature = preset.temperature
    dbPreset.cookingTime = preset.cookingTime
    dbPreset.thicknessLevel = preset.thicknessLevel
    dbPreset.thicknessType = preset.thicknessType
    dbPreset.photoPath = preset.photoPath
    dbPreset.tempUnit = preset.tempUnit

    return dbPreset
}
