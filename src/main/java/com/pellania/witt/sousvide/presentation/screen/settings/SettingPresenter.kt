/*
 * Drives the settings screen. On construction it checks the boxes that match the stored
 * temperature unit and thickness type, and shows the app version. It also wires each checkbox to a
 * callback that copies the checked choice into SettingVM. The first temperature-unit change asks
 * the view for a warning. save() commits the view model's choices to Current and broadcasts
 * ESettingChanged.
 */
package com.pellania.witt.sousvide.presentation.screen.settings

import com.garvavik.katana.base_mvp.BasePresenter
import com.garvavik.katana.util.DeviceUtil
import com.garvavik.katana.util.my_extensions.callback
import com.pellania.witt.sousvide.model.cache.Current
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.model.enums.THICKNESS_TYPE
import com.pellania.witt.sousvide.presentation.event_bus.ESettingChanged
import com.pellania.witt.sousvide.presentation.event_bus.post

class SettingPresenter(val viewModel: SettingVM, view: SettingView) : BasePresenter() {

    private val tempUnitCallback: () -> Unit
    private val thicknessTypeCallback: () -> Unit

    init {
        // temperature unit
        listOf(viewModel.checkTempC, viewModel.checkTempF)[Current.tempUnit.ordinal].set(true)
        viewModel.checkTempC.callback {
            tempUnitCallback()
        }
        viewModel.checkTempF.callback {
            tempUnitCallback()
        }

        // thickness
        val listThicknessType = listOf(viewModel.checkCM, viewModel.checkINCH)
        listThicknessType[Current.thicknessType.ordinal].set(true)
        viewModel.checkCM.callback {
            thicknessTypeCallback()
        }
        viewModel.checkINCH.callback {
            thicknessTypeCallback()
        }

        // version
        viewModel.textVersion.set(DeviceUtil.getVersionName())


        // Celsius wins if both boxes read true. If neither is checked, tempUnit keeps its previous
        // value.
        tempUnitCallback = {
            if (viewModel.checkTempC.get()) {
                viewModel.tempUnit = TEMP_UNIT.TEMP_C
            } else if (viewModel.checkTempF.get()) {
                viewModel.tempUnit = TEMP_UNIT.TEMP_F
            }
            if (!viewModel.showWarningChangeTempUnit) {
                viewModel.showWarningChangeTempUnit = true
                view.showWarningChangeTempUnit()
            }
        }

        thicknessTypeCallback = {
            if (viewModel.checkCM.get()) {
                viewModel.thicknessType = THICKNESS_TYPE.CM
            } else if (viewModel.checkINCH.get()) {
                viewModel.thicknessType = THICKNESS_TYPE.INCH
            }
        }
    }

    fun save() {
        // Raising the flag first keeps the re-run below from showing the warning during save.
        viewModel.showWarningChangeTempUnit = true
        // Re-reading the checkboxes makes the saved values match the boxes even if no change
        // callback ran.
        tempUnitCallback()
        thicknessTypeCallback()
        Current.tempUnit = viewModel.tempUnit
        Current.thicknessType = viewModel.thicknessType
        ESettingChanged().post()

    }

}
