/*
 * Wraps one saved preset for a list row and turns its stored values into display strings held in
 * observable fields. Equality depends on the id alone, so a wrapper rebuilt for the same preset
 * compares equal to the old one.
 */
package com.pellania.witt.sousvide.presentation.screen.my_presets

import android.databinding.ObservableField

import com.pellania.witt.sousvide.model.cache.Current
import com.pellania.witt.sousvide.model.entity.Preset
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.util.fomat_ktx.convertThenFormat
import com.pellania.witt.sousvide.util.fomat_ktx.formatTime

/**
 * Only id is in the primary constructor, so the generated equals and hashCode ignore the preset
 * and all the fields, and MyPresetVM relies on this to find an existing row with indexOf.
 */
data class ItemMyPresetVM(val id: Long) {

    companion object {
        fun newInstance(_preset: Preset) = ItemMyPresetVM(_preset.id).also {
            it.preset = _preset
            it.tempType = _preset.tempUnit
            it.genDisplay()
        }
    }

    lateinit var preset: Preset

    var tempType= TEMP_UNIT.TEMP_C

    val name = ObservableField<String>()

    val textThickness = ObservableField<String>()

    val textTemperature = ObservableField<String>()

    val textTime = ObservableField<String>()

    val photoPath= ObservableField<String>()

    /**
     * Needs preset set first, since reading the lateinit property before then throws. Temperature
     * and thickness are converted from the preset's own units into the current settings' units, so
     * this must run again whenever those settings change.
     */
    fun genDisplay() {
        with(name) {
            set(preset.recipeName)
        }

        textTemperature.set(preset.temperature.convertThenFormat(preset.tempUnit, Current.tempUnit))

        textThickness.set(preset.thicknessLevel.convertThenFormat(preset.thicknessType, Current.thicknessType))

        textTime.set(preset.formatTime())

        photoPath.set(preset.photoPath)
    }
}
