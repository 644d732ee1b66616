/*
 * Puts a fragment into a container through the platform fragment manager, with or without a
 * back-stack entry.
 */
@file:JvmName("FragmentKtxKt")

package com.garvavik.katana.util

import android.app.Activity
import android.app.Fragment

fun Activity.showFragment(containerId: Int, fragment: Fragment) {
    this.fragmentManager
            .beginTransaction()
            .replace(containerId, fragment)
            .commit()
}

/**
 * Replaces like showFragment but records the transaction, so Back reverses it.
 */
fun Activity.showFragmentByAdd(containerId: Int, fragment: Fragment) {
    this.fragmentManager
            .beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack("")
            .commit()

}
