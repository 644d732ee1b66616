/*
 * Opens a date picker over the given activity, preset to this calendar's date, and passes the
 * chosen date to the listener.
 */
package com.garvavik.katana.custom_ui.custombinding

import android.app.Activity
import android.app.DatePickerDialog

import java.util.Calendar

fun Calendar.showDatePicker(activity: Activity, listener: DatePickerDialog.OnDateSetListener) {
    // Calendar months start at zero, which matches what DatePickerDialog expects, so no offset is
    // needed.
    DatePickerDialog(
            activity,
            listener,
            this.get(Calendar.YEAR),
            this.get(Calendar.MONTH),
            this.get(Calendar.DAY_OF_MONTH))
            .apply {
                show()
            }
}
