/*
 * A View that strokes a 6px white line along any chosen sides of its bounds, with the sides picked
 * by four boolean attributes read once at construction. onMeasure stores the measured size. onDraw
 * walks the corners in order: down the left side, along the bottom, up the right side and back
 * across the top. The stroke is centred on the bounds, so half of each line's width falls outside
 * the view.
 */
package com.garvavik.katana.customview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.pellania.witt.sousvide.R

class LineRectangleView : View {

    var paint: Paint
    var pt: Path
    val a: TypedArray
    val showTop: Boolean
    val showBottom: Boolean
    val showLeft: Boolean
    val showRight: Boolean
    /**
     * topSize holds the measured width and leftSize the measured height.
     */
    var topSize = 0f
    var leftSize = 0f

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        a = context.obtainStyledAttributes(attrs, R.styleable.LineRectangleViewStyle)
        showTop = a.getBoolean(R.styleable.LineRectangleViewStyle_line_top, false)
        showBottom = a.getBoolean(R.styleable.LineRectangleViewStyle_line_bottom, false)
        showLeft = a.getBoolean(R.styleable.LineRectangleViewStyle_line_left, false)
        showRight = a.getBoolean(R.styleable.LineRectangleViewStyle_line_right, false)
        paint = Paint()
        pt = Path()
        paint.apply {
            color = Color.WHITE
            strokeWidth = 6f
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            setLayerType(LAYER_TYPE_SOFTWARE, this)
        }

        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Adding 0f turns the Int measurement into a Float.
        topSize = measuredWidth + 0f
        leftSize = measuredHeight + 0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        pt.reset()
        pt.moveTo(0f, 0f)

        // A hidden side uses moveTo rather than lineTo, which keeps the pen on the next corner so
        // later sides still start correctly. For example, with only showTop and showBottom set,
        // two separate horizontal lines are drawn.
        if (showLeft) {
            pt.lineTo(0f, leftSize)
        } else {
            pt.moveTo(0f, leftSize)
        }

        if (showBottom) {
            pt.lineTo(topSize, leftSize)
        } else {
            pt.moveTo(topSize, leftSize)
        }


        if (showRight) {
            pt.lineTo(topSize, 0f)
        } else {
            pt.moveTo(topSize, 0f)
        }
        if (showTop) {
            pt.lineTo(0f, 0f)
        } else {
            pt.moveTo(0f, 0f)
        }

        canvas.drawPath(pt, paint)
    }
}
