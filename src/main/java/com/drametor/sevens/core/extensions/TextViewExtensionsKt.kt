/*
 * Shows the view with the text, or hides it when the value is null, empty or only whitespace.
 */
package com.drametor.sevens.core.extensions

import android.widget.TextView

fun TextView.setTextOrHide(value: String?) {
    if (value?.isNotBlank() == true) {
        show()
        text = value
    } else {
        hide()
    }
}
