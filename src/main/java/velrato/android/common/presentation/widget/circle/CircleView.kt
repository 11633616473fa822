/*
 * Draws a filled circle centred in the view, in the colour given to setFillColor.
 */
package velrato.android.common.presentation.widget.circle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Circle of the body composition card.
 */
open class CircleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The colour the circle is filled with.
     */
    fun setFillColor(color: Int) {
        fillPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is half the shorter side, so the circle fits: a 100x60 view gets radius 30,
        // centred at (50, 30).
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, fillPaint)
    }
}
