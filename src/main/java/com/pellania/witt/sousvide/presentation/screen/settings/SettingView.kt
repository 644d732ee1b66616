/*
 * Lets the settings presenter ask its screen to warn about temperature-unit changes.
 */
package com.pellania.witt.sousvide.presentation.screen.settings

import com.garvavik.katana.base_mvp.BaseView

interface SettingView : BaseView {
    fun showWarningChangeTempUnit()
}
