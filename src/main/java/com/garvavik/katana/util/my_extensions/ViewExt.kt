/*
 * Data-binding helpers: one runs a lambda on the observable on every property change, and one maps
 * an ObservableBoolean to 1 or 0.
 */
package com.garvavik.katana.util.my_extensions

import android.databinding.BaseObservable
import android.databinding.Observable
import android.databinding.ObservableBoolean

fun BaseObservable.callback(action: BaseObservable.() -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            this@callback.action()
        }
    })
}

fun ObservableBoolean.toInt(): Int {
    return if (get()) 1 else 0
}
