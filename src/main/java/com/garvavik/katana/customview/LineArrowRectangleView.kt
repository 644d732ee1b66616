/*
 * A View that draws an orange line with a filled triangular arrowhead pointing up at its top-right
 * corner. It can also draw a line along the bottom edge. Of the four side flags read from
 * attributes, only showBottom changes what is drawn. onMeasure stores the measured width and
 * height, and onDraw rebuilds both paths from them on each pass. The arrow and stroke sizes are
 * raw pixels, not converted from dp.
 */
package com.garvavik.katana.customview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View

import com.pellania.witt.sousvide.R

class LineArrowRectangleView : View {

    var paint: Paint
    var pt: Path
    var paintArrow: Paint
    var ptArrow: Path
    val a: TypedArray
    val showTop: Boolean
    val showBottom: Boolean
    val showLeft: Boolean
    val showRight: Boolean
    /**
     * Despite the names, topSize holds the measured width and leftSize the measured height.
     */
    var topSize = 0f
    var leftSize = 0f
    var arrowWidth = 16f
    var arrowHeight = 11f
    var strokeWidth = 2.5f
    var padding = strokeWidth

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        a = context.obtainStyledAttributes(attrs, R.styleable.LineRectangleViewStyle)
        showTop = a.getBoolean(R.styleable.LineRectangleViewStyle_line_top, false)
        showBottom = a.getBoolean(R.styleable.LineRectangleViewStyle_line_bottom, false)
        showLeft = a.getBoolean(R.styleable.LineRectangleViewStyle_line_left, false)
        showRight = a.getBoolean(R.styleable.LineRectangleViewStyle_line_right, false)
        paint = Paint()
        pt = Path()

        paintArrow = Paint()
        ptArrow = Path()

        val lineColor = ContextCompat.getColor(context, R.color.orange)
        paint.apply {
            color = lineColor
            strokeWidth = this@LineArrowRectangleView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            // Paint has no setLayerType, so this resolves to the View's method and renders the
            // whole view in a software layer with this paint.
            setLayerType(LAYER_TYPE_SOFTWARE, this)
        }

        paintArrow.apply {
            color = lineColor
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL_AND_STROKE
        }


        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        topSize = measuredWidth.toFloat()
        leftSize = measuredHeight.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The path is rebuilt on every redraw.
        pt.reset()
        pt.moveTo(0f, 0f)
        // The y value is inset by strokeWidth to keep the bottom line's stroke inside the view;
        // this moveTo replaces the starting point set by the previous one.
        pt.moveTo(0f, leftSize - strokeWidth)

        if (showBottom) {
            pt.lineTo(topSize - arrowWidth / 2, leftSize - strokeWidth)
        } else {
            // With the flag off, the pen only moves to the corner, so only the vertical line is
            // drawn.
            pt.moveTo(topSize - arrowWidth / 2, leftSize - strokeWidth)
        }

        // The vertical line is centred arrowWidth/2 from the right edge and stops at arrowHeight,
        // the arrowhead's base. At width 100 it runs at x = 92 from y = height - 2.5 up to 11.
        pt.lineTo(topSize - arrowWidth / 2, arrowHeight)
        pt.moveTo(0f, 0f)

        canvas.drawPath(pt, paint)
        drawArrowHead(canvas)
    }

    fun drawArrowHead(canvas: Canvas) {
        ptArrow.reset()
        // With the default sizes, the tip is at (width - 8, 0) and the base corners at (width, 11)
        // and (width - 16, 11). FILL_AND_STROKE fills the triangle solid.
        ptArrow.moveTo(topSize - arrowWidth / 2, 0f)
        ptArrow.lineTo(topSize, arrowHeight)
        ptArrow.lineTo(topSize - arrowWidth, arrowHeight)
        ptArrow.lineTo(topSize - arrowWidth / 2, 0f)

        canvas.drawPath(ptArrow, paintArrow)
    }
}
