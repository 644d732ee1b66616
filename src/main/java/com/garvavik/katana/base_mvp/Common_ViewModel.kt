package com.garvavik.katana.base_mvp

import android.databinding.ObservableBoolean
import android.databinding.ObservableField

/**
 * Loading and message state shared by screens.
 */
open class Common_ViewModel {
    val message = ObservableField<String>()
    val isLoading = ObservableBoolean(false)

    /**
     * Notifies bound views only when the value actually changes.
     */
    fun showLoading(show: Boolean) {
        isLoading.set(show)
    }
}
