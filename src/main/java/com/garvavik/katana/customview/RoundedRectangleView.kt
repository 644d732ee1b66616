/*
 * A View that fills its whole measured area with a rounded rectangle. The corner radius and fill
 * colour can be set by layout attributes and fall back to 8dp and white.
 */
package com.garvavik.katana.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.garvavik.katana.custom_ui.ViewUtil
import com.pellania.witt.sousvide.R

class RoundedRectangleView : View {
    var paint: Paint
    /**
     * 8dp unless the layout gives rr_radius.
     */
    var radius = ViewUtil.dpToPx(8f)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.RoundedRectangleViewStyle)
        // getDimension returns pixels, matching the default, which is already converted from dp.
        radius = a.getDimension(R.styleable.RoundedRectangleViewStyle_rr_radius, radius)
        paint = Paint()
        paint.apply {
            // Opaque white is used when no colour is given.
            color = a.getColor(R.styleable.RoundedRectangleViewStyle_rr_color, Color.WHITE)
            style = Paint.Style.FILL
            // This is the View's setLayerType, so the view is drawn in a software layer with this
            // paint.
            setLayerType(LAYER_TYPE_SOFTWARE, this)
        }

        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Despite the names, leftSize is the width and topSize the height; they are passed as the
        // right and bottom edges.
        val leftSize = measuredWidth + 0f
        val topSize = measuredHeight + 0f

        canvas.drawRoundRect(0f, 0f, leftSize, topSize, radius, radius, paint)
    }
}
