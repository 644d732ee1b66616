/*
 * Names a callback receiving an ObservableField, its changed value and an index.
 */
package com.garvavik.katana.type_alias

import android.databinding.ObservableField

typealias ObservableFieldEnumCb<T> = (sender: ObservableField<T>, changedValue: T, changedIndex: Int) -> Unit
