/*
 * Names a callback receiving an ObservableField and its newly changed value.
 */
package com.garvavik.katana.type_alias

import android.databinding.ObservableField

typealias ObservableFieldCb<T> = (sender: ObservableField<T>, changedValue: T) -> Unit
