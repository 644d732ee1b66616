/*
 * Resolves string and color resource IDs against the application instance, so callers need no
 * Context.
 */
@file:JvmName("ResourceUtilKt")

package com.garvavik.katana.util

import android.support.annotation.ColorRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat

import com.pellania.witt.sousvide.App

/**
 * A lookup failure returns "language_error" instead of throwing.
 */
fun @receiver:StringRes Int.toText(): String {
    return try {
        App.INSTANCE.getString(this)
    } catch (e: Exception) {
        "language_error"
    }
}

/**
 * No fallback here, so an unknown ID throws.
 */
fun @receiver:ColorRes Int.toColor(): Int {
    return ContextCompat.getColor(App.INSTANCE, this)
}
