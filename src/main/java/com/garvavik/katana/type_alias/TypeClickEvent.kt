/*
 * Names a click callback taking the clicked view and its item.
 */
package com.garvavik.katana.type_alias

import android.view.View

typealias ClickEvent<T> = (view: View, t: T) -> Unit
