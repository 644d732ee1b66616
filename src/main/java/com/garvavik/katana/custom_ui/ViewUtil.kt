/*
 * Extension helpers for fragment toasts and for the slide-down open and exit transitions, plus a
 * static helper object for alert and confirm dialogs, activity toasts and dp-to-pixel conversion.
 * The object's functions are @JvmStatic, so Java code calls them as plain static methods.
 */
package com.garvavik.katana.custom_ui

import android.app.Activity
import android.app.Fragment
import android.content.res.Resources
import android.support.v7.app.AlertDialog
import android.widget.Toast

import com.pellania.witt.sousvide.R

fun Fragment.toast(msg : String?) {
    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Slides the incoming screen down into place while the current one stays still; it must be called
 * right after startActivity to apply.
 */
fun Activity.setTransitionOpen() {
    overridePendingTransition(R.anim.slide_down_in, R.anim.no_animation)
}

fun Activity.setTransitionExit() {
    overridePendingTransition(0, R.anim.slide_down_out)
}

/**
 * Dialogs, toasts and unit conversion for screens; Java callers use the static forms.
 */
object ViewUtil {
    @JvmStatic
    fun alert(activity: Activity, title: String, message: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * onOk runs only when OK is tapped; Cancel just dismisses the dialog.
     */
    @JvmStatic
    fun initConfirmDialog(activity: Activity, message: String, onOk: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onOk() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    @JvmStatic
    fun toast(activity: Activity, msg: String) {
        activity.toast(msg)
    }

    /**
     * Uses the system display density, so 16 dp at a density of 2.0 gives 32 px.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
