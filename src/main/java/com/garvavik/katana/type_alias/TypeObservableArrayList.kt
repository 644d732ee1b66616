/*
 * Names a callback receiving an ObservableArrayList, a changed index and value.
 */
package com.garvavik.katana.type_alias

import android.databinding.ObservableArrayList

typealias ObservableArrayListCb<T> = (sender: ObservableArrayList<T>, changedIndex: Int, changedValue: T) -> Unit
