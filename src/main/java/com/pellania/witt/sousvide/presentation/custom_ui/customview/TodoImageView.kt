package com.pellania.witt.sousvide.presentation.custom_ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.Toast

/**
 * Override the ImageView widget, only this part use to demo TODO function
 * @param context Context?
 * @param attrs AttributeSet?
 */
class TodoImageView(context: Context?, attrs: AttributeSet?) : ImageView(context, attrs) {
    /**
     * Every click shows the placeholder toast unless a later setOnClickListener replaces this
     * listener.
     */
    init {
        setOnClickListener {
            Toast.makeText(context, "This feature is coming soon", Toast.LENGTH_LONG).show()
        }
    }
}
