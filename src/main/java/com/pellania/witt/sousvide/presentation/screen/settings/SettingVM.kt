/*
 * Holds the settings screen's state: bindable checkbox flags and version text, plus the unit and
 * thickness choices that SettingPresenter derives from those flags and copies to Current on save.
 */
package com.pellania.witt.sousvide.presentation.screen.settings

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.model.enums.THICKNESS_TYPE

class SettingVM {

    /**
     * Becomes true once the temperature-unit warning has been shown, and also during save.
     */
    var showWarningChangeTempUnit = false

    // temperature unit
    var tempUnit = TEMP_UNIT.TEMP_C
    val checkTempC = ObservableBoolean()
    val checkTempF = ObservableBoolean()

    // thickness type
    var thicknessType = THICKNESS_TYPE.CM
    val checkCM = ObservableBoolean()
    val checkINCH = ObservableBoolean()

    // version
    val textVersion = ObservableField<String>()
}
