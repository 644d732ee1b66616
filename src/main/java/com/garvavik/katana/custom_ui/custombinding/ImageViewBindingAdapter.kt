/*
 * Lets layouts bind a Drawable to app:srcCompat on an ImageView, both through a binding-method
 * mapping and through an explicit adapter that sets the drawable.
 */
package com.garvavik.katana.custom_ui.custombinding

import android.databinding.BindingAdapter
import android.databinding.BindingMethod
import android.databinding.BindingMethods
import android.graphics.drawable.Drawable
import android.widget.ImageView

@BindingMethods(BindingMethod(type = ImageView::class,
        attribute = "app:srcCompat",
        method = "setImageDrawable"))
class ImageViewBindingAdapter {
    companion object {
        @BindingAdapter(value = ["app:srcCompat"])
        @JvmStatic
        fun bindSrcCompat(imageView: ImageView, drawable: Drawable) {
            imageView.setImageDrawable(drawable)
        }
    }
}
