/*
 * Backing state for the start-cooking screen. Its two setters fan one value out into several
 * bindable flags. screenState picks the stand-by or setting-up section, and statusValue picks the
 * buttons, the pause/resume label and the stand-by clock's lock icon.
 */
package com.pellania.witt.sousvide.presentation.screen.start_cook

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.garvavik.katana.base_mvp.Common_ViewModel
import com.pellania.witt.sousvide.model.enums.STATUS

class StartCookingVM : Common_ViewModel() {

    companion object {
        /**
         * Shared by every instance. When true, statusValue keeps pause/resume/stop shown and Start
         * hidden, whatever the status.
         */
        var isPausable = false
    }

    // time
    var lastCookingTime = 0

    // screen state
    var screenState = SCREEN_STATE.STAND_BY
        set(value) {
            field = value
            // Cooking reuses the stand-by section, so only SETTING_UP switches to the setting-up
            // section.
            showStandBy.set(value == SCREEN_STATE.STAND_BY || value == SCREEN_STATE.COOKING)
            showSettingUp.set(value == SCREEN_STATE.SETTING_UP)
        }
    /**
     * Both section flags start true and become exclusive only once screenState is first assigned.
     */
    val showStandBy = ObservableBoolean(true)
    val showSettingUp = ObservableBoolean(true)
    val showLoading = ObservableBoolean()

    // common field
    val title = ObservableField<String>()
    val textPauseResume = ObservableField("Pause")

    // stand by field
    val standByClockVM = TemperatureClockVM()

    // setting up field
    val settingUpClockVM = TemperatureClockVM()

    // status
    var statusValue: STATUS = STATUS.OFF
        set(value) {
            field = value

            if (StartCookingVM.isPausable) {
                showStart.set(false)
                showPauseResumeStop.set(true)
            } else {
                showStart.set(field == STATUS.OFF)
                showPauseResumeStop.set(field != STATUS.OFF)
            }

            // The label names the action the button would take: OFF offers "Resume", ON offers
            // "Pause".
            textPauseResume.set(
                    when (field) {
                        STATUS.OFF -> "Resume"
                        STATUS.ON -> "Pause"
                    }
            )
            // Runs after showStart is updated. For example, when not pausable and ON, Start is
            // hidden, so the lock shows; when pausable and OFF, Start is hidden but no lock shows.
            standByClockVM.showLockIcon(!showStart.get() && field == STATUS.ON)
        }

    val showStart = ObservableBoolean()
    val showPauseResumeStop = ObservableBoolean()

}
