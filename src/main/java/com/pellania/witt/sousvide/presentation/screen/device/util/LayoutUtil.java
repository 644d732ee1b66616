/*
 * Hides the soft keyboard for the window that holds the given view, finding that window through
 * the view's window token.
 */
package com.pellania.witt.sousvide.presentation.screen.device.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class LayoutUtil {

    public static void hideKeyBoard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
