/*
 * Turns the first occurrence of a substring into an underlined, coloured, clickable range that
 * runs a callback.
 */
package com.drametor.sevens.core.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorInt

fun SpannableString.addLink(linkText: String, @ColorInt color: Int, onClick: () -> Unit): Unit {
    // Only the first match is used, and if the text is absent the string is left unchanged.
    // Example: in "Read the terms", "terms" spans 9 to 14.
    val startIndexOfLink = indexOf(linkText)
    if (startIndexOfLink == -1) return

    val clickableSpanSize = linkText.length
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }
    }

    val underlineSpan = UnderlineSpan()

    // All three spans share one range and are exclusive at both ends, so text inserted at either
    // edge does not take them on. Clicks reach onClick only when the TextView uses a link movement
    // method.
    setSpan(underlineSpan, startIndexOfLink, startIndexOfLink + clickableSpanSize,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + clickableSpanSize,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(
        ForegroundColorSpan(color), startIndexOfLink, startIndexOfLink + clickableSpanSize,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
