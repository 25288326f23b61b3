/*
 * Draws a fixed-height bar as a rounded track in noValidationColor, then overlays a rounded fill
 * whose length is complete times the view width. The fill colour is chosen by how far complete has
 * reached.
 */
package com.pl.library.sso.components.validation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

import com.pl.library.sso.components.extensions.dpToPx

internal class SsoProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barHeight: Int = 5.dpToPx()

    var radius: Float = 0F
    /**
     * Expected as a fraction from 0 to 1. Changing it triggers a redraw, and an equal value is
     * ignored.
     */
    var complete: Float = 0f
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    @ColorInt
    var noValidationColor = Color.DKGRAY

    @ColorInt
    var startValidationColor = Color.RED

    @ColorInt
    var midValidationColor = Color.YELLOW

    @ColorInt
    var endValidationColor = Color.GREEN

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            paint.color = noValidationColor
            drawRoundRect(0f, 0f, width.toFloat(), barHeight.toFloat(), radius, radius, paint)
            // Thresholds are inclusive: 1/3 gives the start colour, 0.5 and 2/3 (0.667) give the
            // mid colour, and 1 gives the end colour.
            paint.color = when {
                complete <= 0.34f -> startValidationColor
                complete <= 0.67f -> midValidationColor
                else -> endValidationColor
            }
            drawRoundRect(0f, 0f, (complete * width), barHeight.toFloat(), radius, radius, paint)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is fixed at the 5 dp barHeight, whatever the parent offers.
        setMeasuredDimension(widthMeasureSpec, barHeight)
    }
}
