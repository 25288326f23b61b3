/*
 * Wraps the string in a new SpannableString and applies addLink to it. If linkText is absent, the
 * result carries no spans.
 */
package com.drametor.sevens.core.extensions

import android.text.SpannableString
import androidx.annotation.ColorInt

fun String.withLink(linkText: String, @ColorInt color: Int, onClick: () -> Unit): SpannableString {
    val spannableString = SpannableString(this)
    spannableString.addLink(linkText, color, onClick)
    return spannableString
}
