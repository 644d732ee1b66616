/*
 * Callback that receives the Uri of the image cropped by ImagePickerFragment.
 */
package com.garvavik.katana.ui_lib.image_picker

import android.net.Uri

interface OnImageSelectedHandler {
    fun onImages(fileUri: Uri)
}
