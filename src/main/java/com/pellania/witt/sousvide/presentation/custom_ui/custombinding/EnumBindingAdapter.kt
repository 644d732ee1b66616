/*
 * Binding adapters that map device enums onto views. DEVICE_STATUS sets a label's background, text
 * colour and string, an icon's visibility and tint, and whether a ProgressBar shows, while STATUS
 * sets an image level. The ImageView and ProgressBar adapters share the device_icon_status
 * attribute, so data binding picks one by view type.
 */
package com.pellania.witt.sousvide.presentation.custom_ui.custombinding

import android.databinding.BindingAdapter
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.garvavik.katana.util.toColor
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.model.enums.DEVICE_STATUS
import com.pellania.witt.sousvide.model.enums.STATUS

class EnumBindingAdapter {
    companion object {

        @BindingAdapter("device_text_status")
        @JvmStatic
        fun setDeviceTextStatus(view: TextView, status: DEVICE_STATUS) {
            view.apply {
                // Only AVAILABLE gets the orange background; NOT_AVAILABLE and NEW both get
                // bg_dark.
                background = ContextCompat.getDrawable(view.context, when (status) {
                    DEVICE_STATUS.AVAILABLE -> R.drawable.bg_orange
                    else -> R.drawable.bg_dark
                })
                // The colour resource is chosen first and then passed to toColor; only
                // NOT_AVAILABLE ends up gray.
                setTextColor(when (status) {
                    DEVICE_STATUS.AVAILABLE -> R.color.white
                    DEVICE_STATUS.NEW -> R.color.white
                    else -> R.color.gray
                }.toColor())
                // This when has no else, so it names every DEVICE_STATUS value; adding a value
                // means adding a string here.
                setText(when (status) {
                    DEVICE_STATUS.AVAILABLE -> R.string.set_up_new_device
                    DEVICE_STATUS.NOT_AVAILABLE -> R.string.not_available
                    DEVICE_STATUS.NEW -> R.string.pair_device
                })
            }
        }

        @BindingAdapter("device_status")
        @JvmStatic
        fun setDeviceStatus(view: ImageView, status: STATUS) {
            view.apply {
                // The drawable picks its look from the level equal to status.value.
                setImageLevel(status.value)
            }
        }

        @BindingAdapter("device_icon_status")
        @JvmStatic
        fun setDeviceIconStatus(view: ImageView, status: DEVICE_STATUS) {
            view.apply {
                // This icon and the ProgressBar below are opposites: for NEW the icon hides,
                // keeping its space, and the progress shows.
                visibility = when (status) {
                    DEVICE_STATUS.AVAILABLE -> View.VISIBLE
                    DEVICE_STATUS.NOT_AVAILABLE -> View.VISIBLE
                    else -> View.INVISIBLE
                }
                // NEW gets a filter colour of 0, but the icon is invisible in that state.
                setColorFilter(
                    when (status) {
                        DEVICE_STATUS.AVAILABLE -> R.color.orange.toColor()
                        DEVICE_STATUS.NOT_AVAILABLE -> R.color.dark.toColor()
                        else -> 0
                    }
                )
            }
        }

        @BindingAdapter("device_icon_status")
        @JvmStatic
        fun setDeviceIconStatus(view: ProgressBar, status: DEVICE_STATUS) {
            view.apply {
                visibility = when (status) {
                    DEVICE_STATUS.AVAILABLE -> View.INVISIBLE
                    DEVICE_STATUS.NOT_AVAILABLE -> View.INVISIBLE
                    else -> View.VISIBLE
                }
            }
        }

    }
}
