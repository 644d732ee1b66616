package com.garvavik.katana.custom_ui

import android.app.Activity
import android.app.Fragment
import android.widget.Toast

import com.pellania.witt.sousvide.R

fun Fragment.toast(msg : String?) {
    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Opening slides the new screen down in while the old screen stays still.
 */
fun Activity.setTransitionOpen() {
    overridePendingTransition(R.anim.slide_down_in, R.anim.no_animation)
}

fun Activity.setTransitionExit() {
    // Passing 0 leaves the incoming screen unanimated; only the closing screen slides out.
    overridePendingTransition(0, R.anim.slide_down_out)
}
