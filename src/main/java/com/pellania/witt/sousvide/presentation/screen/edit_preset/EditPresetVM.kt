/*
 * Holds the preset form's state: the bindable title, photo path and flags, four MyFieldVM inputs,
 * and the numbers behind them. The set* methods keep each number in step with its displayed text
 * and store temperature and thickness in the units held by Current. validate() checks all four
 * fields. Assigning oldPreset switches between edit and new mode for the title and the delete or
 * discard buttons.
 */
package com.pellania.witt.sousvide.presentation.screen.edit_preset

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.garvavik.katana.util.toText
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.model.cache.Current
import com.pellania.witt.sousvide.model.entity.Preset
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.model.enums.THICKNESS_TYPE
import com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyFieldVM
import com.pellania.witt.sousvide.util.fomat_ktx.convert
import com.pellania.witt.sousvide.util.fomat_ktx.convertThenFormat
import pl.com.aldalin.validator.Rule

class EditPresetVM {

    var oldPreset: Preset? = null
        set(value) {
            field = value
            // A preset whose id is null or 0 counts as new; for example, id 5 shows delete, hides
            // discard and uses the edit_preset title.
            val isUpdate = (field?.id ?: 0L) > 0L
            showDelete.set(isUpdate)
            showDiscard.set(!isUpdate)
            title.set( if (isUpdate) R.string.edit_preset.toText() else R.string.new_preset.toText())

        }

    val title = ObservableField<String>()

    var tempType: TEMP_UNIT = TEMP_UNIT.TEMP_C
    var thicknessType: THICKNESS_TYPE = THICKNESS_TYPE.CM

    /**
     * The stored number and tempType follow Current.tempUnit, while the field text comes from
     * convertThenFormat of the same input, so the two stay matched.
     */
    fun setTemperatureValue(value: Float, _tempType: TEMP_UNIT) {
        temperature = value.convert(_tempType, Current.tempUnit)
        tempType = Current.tempUnit
        temperatureField.field.value = value.convertThenFormat(_tempType, Current.tempUnit)
    }

    fun setDuration(_hour: Int, _minute: Int) {
        hour = _hour
        minute = _minute
        // For example, 1 and 30 show "1h 30m", and getCookingTimeInMinute then gives 90.
        cookingTime.field.value = "${hour}h ${minute}m"
    }

    fun setThickness(_thicknessLevel: Float, _thicknessType: THICKNESS_TYPE) {
        thicknessLevel = _thicknessLevel.convert(_thicknessType, Current.thicknessType)
        thicknessType = Current.thicknessType
        thickness.field.value = _thicknessLevel.convertThenFormat(_thicknessType, Current.thicknessType)
    }

    fun getCookingTimeInMinute() = hour * 60 + minute

    val photoPath = ObservableField<String>()

    val recipeName = MyFieldVM("Recipe name", true)

    val temperatureField = MyFieldVM("Temperature")
    var temperature = 0F
    var hour = 0
    var minute = 0
    val cookingTime = MyFieldVM("Cooking time")
    var thicknessLevel = 0F
    val thickness = MyFieldVM("Thickness").apply {
        this.field.rule = object : Rule<String> {
            // The rule ignores the text and checks thicknessLevel, so setThickness must run before
            // validate for this field to pass.
            override fun isValid(t: String?) = thicknessLevel > 0
            override fun getErrorMessage() = "Thickness level must be > 0"
        }
    }
    fun validate(): Boolean {
        val fields = listOf(recipeName.field, temperatureField.field, cookingTime.field, thickness.field)
        // forEach runs every check first so each field can show its own error, since all on its
        // own would stop at the first invalid field.
        fields.forEach { it.validate() }; return fields.all { it.isValid }
    }

    val showDelete = ObservableBoolean()
    val showDiscard = ObservableBoolean()

}
