/*
 * Connects the edit-preset screen to storage: fillData copies oldPreset or defaults into
 * EditPresetVM, save turns the form back into a Preset and runs SavePresetSpec, and delete runs
 * DeletePresetSpec. Both jobs post EUpdateMyPreset and then call view.onSuccess, pass failure text
 * to view.showMessage, and register their subscription with BasePresenter. oldPreset must be set
 * on the view model before fillData or delete runs.
 */
package com.pellania.witt.sousvide.presentation.screen.edit_preset

import com.garvavik.katana.base_mvp.BasePresenter
import com.pellania.witt.sousvide.model.cache.Current
import com.pellania.witt.sousvide.model.entity.Preset
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.model.repo.preset.DeletePresetSpec
import com.pellania.witt.sousvide.model.repo.preset.SavePresetSpec
import com.pellania.witt.sousvide.presentation.event_bus.EUpdateMyPreset
import com.pellania.witt.sousvide.presentation.event_bus.post

class EditPreset_Presenter(val viewModel: EditPresetVM, val view: EditPresenter_View) : BasePresenter() {

    fun save() {
        viewModel.validate()
        var error = ""
        // Only the recipe name and a zero thickness block saving; if both fail, error becomes
        // "Recipe name\nThickness\n".
        if (!viewModel.recipeName.field.isValid) error += "Recipe name\n"
        if (viewModel.thicknessLevel == 0F) error += "Thickness\n"
        if (error == "") {
            // A new preset goes out with id 0, and cooking time is sent in minutes, so the default
            // 1h 0m gives 60.
            val preset = Preset(
                viewModel.oldPreset?.id ?: 0L,
                viewModel.recipeName.text,
                viewModel.temperature,
                viewModel.getCookingTimeInMinute(),
                viewModel.thicknessLevel,
                viewModel.thicknessType,
                viewModel.tempType,
                viewModel.photoPath.get()
            )


            // The subscription is registered so the presenter can dispose of it.
            SavePresetSpec(preset).subscribe(
                { updatedPreset: Preset ->
                    EUpdateMyPreset(updatedPreset).post()

                    view.onSuccess()
                },
                { _: Throwable, msg: String ->
                    view.showMessage(msg)
                }
            ).let { register(it) }
        } else {
            view.showError("Please set following to save your preset:\n\n${error}")
        }
    }

    fun delete() {
        // Needs oldPreset to be set; unlike save, the posted event here carries true as its second
        // argument.
        DeletePresetSpec(viewModel.oldPreset!!).subscribe(
            { deletedPreset: Preset ->
                EUpdateMyPreset(deletedPreset, true).post()
                view.onSuccess()
            },
            { _: Throwable, msg: String ->
                view.showMessage(msg)
            }
        ).let { register(it) }
    }

    fun fillData() {
        if (viewModel.oldPreset != null) {
            viewModel.oldPreset?.apply {
                viewModel.photoPath.set(photoPath)
                viewModel.recipeName.field.value = recipeName
                viewModel.setDuration(cookingHour, cookingMinute)
                viewModel.setTemperatureValue(temperature, tempUnit)
                viewModel.setThickness(thicknessLevel, thicknessType)

            }
        } else {
            // A new preset starts at 1h 0m, 40 degrees Celsius shown in the current unit, and
            // thickness 0, which save rejects until the user sets a value.
            viewModel.setDuration(1, 0)
            viewModel.thicknessType = Current.thicknessType
            viewModel.setTemperatureValue(40F, TEMP_UNIT.TEMP_C)
            viewModel.setThickness(0F, Current.thicknessType)
            viewModel.tempType = Current.tempUnit
        }
    }


}
