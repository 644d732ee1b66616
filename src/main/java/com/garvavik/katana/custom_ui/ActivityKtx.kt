/*
 * Extension helpers on Activity for toasts, delayed actions, screen size in pixels, soft keyboard
 * control and starting screens by a reified class. The delayed helpers post a lambda on a new
 * Handler tied to the calling thread's looper, so the work runs after a fixed 250 ms or 200 ms, or
 * after a delay the caller gives. delayFinish pairs finish with the exit slide from ViewUtil.kt.
 */
package com.garvavik.katana.custom_ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

fun Activity.toast(msg : String?, time : Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, msg, time).show()
}

/**
 * Waits 250 ms, then closes the screen and calls setTransitionExit right after finish, so the exit
 * uses the slide-down animation instead of the default one.
 */
fun Activity.delayFinish() {
    Handler().postDelayed({
        finish()
        setTransitionExit()
    }, 250)
}

fun Activity.delayDo(action : () -> Unit) {
    Handler().postDelayed({
        action()
    }, 250)
}

fun Activity.delayDo(action: () -> Unit, time: Long) {
    Handler().postDelayed({
        action()
    }, time)
}


/**
 * Both size helpers fill a fresh DisplayMetrics from the default display and return raw pixels,
 * not dp.
 */
fun Activity.getWindowWidth(): Int {
    val displayMetrics = DisplayMetrics()
    this.windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun Activity.getWindowHeight(): Int {
    val displayMetrics = DisplayMetrics()
    this.windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

/**
 * Hides the keyboard 200 ms after the call, using the given view's window token to find the
 * window; the view must still be attached by then, or its token is null.
 */
fun Activity.hideKeyBoard(et : View) {
    Handler().postDelayed({
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(et.windowToken, 0)
    }, 200)
}

/**
 * SHOW_FORCED is passed to a toggle, so this opens the keyboard when it is hidden but closes it
 * when it is already shown.
 */
fun Activity.showKeyBoard() {
    Handler().postDelayed({
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }, 200)
}

/**
 * Builds an explicit intent for T and lets init add extras before starting; the default
 * requestCode of -1 means no result comes back, and options are passed only on API 16 and above.
 */
private inline fun <reified T : Any> Activity.launchActivity(
        requestCode: Int = -1,
        options: Bundle? = null,
        noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        startActivityForResult(intent, requestCode, options)
    } else {
        startActivityForResult(intent, requestCode)
    }
}
private inline fun <reified T : Any> Context.launchActivity(
        options: Bundle? = null,
        noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        startActivity(intent, options)
    } else {
        startActivity(intent)
    }
}
private inline fun <reified T : Any> newIntent(context: Context): Intent = Intent(context, T::class.java)
