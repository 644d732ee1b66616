package com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field

import android.databinding.ObservableBoolean
import android.databinding.ObservableField

/**
 * These view will show has 2 state:
 *     -is allow edit field in Edit status
 *     -not allow edit field in Disable status
 */
class MyFieldVM(val _label: String, val _allowEdit: Boolean = false) {
    /**
     * The constructor values only seed these observables; later changes go through label and
     * allowEdit.
     */
    val label = ObservableField(_label)
    /**
     * Always a non-empty rule, so every field built here rejects blank input.
     */
    val field = MyCannotEmptyField()
    val allowEdit = ObservableBoolean(_allowEdit)

    /**
     * Always return real text value in every states
     */
    val text
        get() = this.field.value
}
