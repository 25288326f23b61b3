package com.pl.library.sso.components.spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Span which applies [typeface] to the text while keeping the paint's current style
 */
internal class CustomTypeFaceSpan : MetricAffectingSpan() {

    private var typeface: Typeface? = null

    private fun applyTypeface(paint: TextPaint?) {
        // A null typeface makes Typeface.create fall back to the default family, and a missing
        // paint typeface falls back to style 0, which is normal.
        paint?.typeface = Typeface.create(typeface, paint?.typeface?.style ?: 0)
    }

    override fun updateDrawState(paint: TextPaint?) {
        applyTypeface(paint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }
}
