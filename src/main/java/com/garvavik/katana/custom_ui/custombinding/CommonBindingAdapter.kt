/*
 * Static data binding adapters that map custom layout attributes onto standard Android view calls.
 * Each one is a @JvmStatic function in a companion object, so generated binding code can call it
 * as a static method. The string in @BindingAdapter is the attribute name that layouts use.
 * Several adapters differ only in detail, such as show, which collapses the view, and visible,
 * which keeps its space.
 */
package com.garvavik.katana.custom_ui.custombinding

import android.databinding.BindingAdapter
import android.graphics.PorterDuff
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.text.Html
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.garvavik.katana.util.ImageDisplayer
import com.pellania.witt.sousvide.R

class CommonBindingAdapter {
    companion object {

        /**
         * true is visible
         * false is gone
         */
        @BindingAdapter(value = ["show"])
        @JvmStatic
        fun setVisible(view: View, show: Boolean) {
            // GONE also frees the view's layout space.
            view.visibility = if (show) View.VISIBLE else View.GONE
        }

        /**
         * 1 password
         * anything else text
         */
        @BindingAdapter(value = ["inputType"])
        @JvmStatic
        fun setInputType(view: EditText, type: Int) {
            // Type 1 gives a text-password field; any other value gives plain text.
            view.inputType = when(type) {
                1 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                2 -> InputType.TYPE_CLASS_TEXT
                else -> InputType.TYPE_CLASS_TEXT
            }
            // The input type alone does not mask or unmask characters, so the transformation
            // method is set too: dots for passwords, single-line plain display otherwise.
            if (type == 1) {
                view.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            else {
                view.transformationMethod = SingleLineTransformationMethod()
                // setRawInputType sets the type again without replacing the transformation method
                // chosen just above.
                view.setRawInputType(InputType.TYPE_CLASS_TEXT)
            }
        }

        @BindingAdapter(value = ["enable"])
        @JvmStatic
        fun setEnableView(view: View, enable: Boolean) {
            view.isEnabled = enable
            // Disabled views are drawn at 40% opacity and enabled ones at full opacity, so the
            // state is visible as well as enforced.
            view.alpha = if (enable) 1.0f else 0.4f
        }

        /**
         * @param visible true visible, false invisible
         */
        @BindingAdapter(value = ["visible"])
        @JvmStatic
        fun setViewVisible(view: View, visible : Boolean) = if (visible)
            /**
             * INVISIBLE hides the view but keeps its layout space.
             */
            view.setVisibility(View.VISIBLE) else view.setVisibility(View.INVISIBLE)

        @BindingAdapter(value = ["mElevation"])
        @JvmStatic
        fun setMElevation(view : View, elevation: Float) {
            // ViewCompat applies elevation on API 21 and above and does nothing on older versions.
            ViewCompat.setElevation(view, elevation)
        }

        @BindingAdapter("android:tint")
        @JvmStatic
        fun setTintImageView(view: ImageView, @ColorRes color: Int) {
            view.setColorFilter(color)
        }

        @BindingAdapter(value = ["app:html"])
        @JvmStatic
        fun setTextHtml(view : TextView, html: String) {
            // Html.fromHtml turns the markup string into styled text before it is shown.
            view.text = Html.fromHtml(html)
        }

        @BindingAdapter(value = ["android:shadowColor"])
        @JvmStatic
        fun setProgressBarColor(view: ProgressBar, color: Int) {
            try {
                // Any exception, such as a null indeterminate drawable, is logged under this
                // method's name and is not rethrown.
                view.indeterminateDrawable.setColorFilter(ContextCompat.getColor(view.context, R.color.white), PorterDuff.Mode.SRC_IN)
            } catch (e : Exception) {
                Log.e("setProgressBarColor", e.message.toString())
            }
        }

        @BindingAdapter(value = ["image_resource"])
        @JvmStatic
        fun setImageResource(imageView: ImageView, resource: Int) {
            imageView.setImageResource(resource)
        }

        @BindingAdapter("image_level")
        @JvmStatic
        fun setImageLevel(imageView : ImageView, level : Int) {
            // The level picks what level-aware drawables show, for example an item in a level
            // list.
            imageView.setImageLevel(level)
        }

        @BindingAdapter(value = ["url"])
        @JvmStatic
        fun setImageUrl(imageView: ImageView, url : String?) {
            // A null URL leaves the current image in place; otherwise ImageDisplayer.showBasic
            // does the loading.
            url?.let { ImageDisplayer.showBasic(imageView, it) }
        }
    }
}
