/*
 * Contract the edit-preset presenter uses to report either a finished operation or an error
 * message.
 */
package com.pellania.witt.sousvide.presentation.screen.edit_preset

import com.garvavik.katana.base_mvp.BaseView

interface EditPresenter_View : BaseView {
    fun onSuccess()

    fun showError(msg: String)
}
