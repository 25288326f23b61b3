/*
 * Text view that underlines its text by assigning the underline paint flag once at construction,
 * so the paint flags hold only that flag.
 */
package com.pl.library.sso.components.underline

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Underlines the string represented by the Text property
 */
class SsoUnderlineTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }
}
