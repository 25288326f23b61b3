/*
 * View helpers: show and hide switch between visible and invisible, while gone and setVisible give
 * up the view's space. There are also helpers for resetting text, enabling radio buttons and
 * setting margins.
 */
package com.drametor.sevens.core.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children

/**
 * A false argument hides the view as hide does.
 */
fun View.show(show: Boolean = true) {
  visibility = if (show) View.VISIBLE else View.INVISIBLE
}

/**
 * The view keeps its space; gone gives it up.
 */
fun View.hide() {
  visibility = View.INVISIBLE
}

fun View.gone() {
  visibility = View.GONE
}

fun View.setVisible(visible: Boolean = true) {
  // Unlike show, false here means GONE.
  visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Clears the text and shows the view again.
 */
fun TextView.reset() {
  text = ""
  show()
}

fun RadioGroup.setChildrenEnabled(enabled: Boolean = true) {
  // Direct children only; nested views keep their state.
  children.forEach { it.isEnabled = enabled }
}

/**
 * Does nothing while the view has no margin layout params.
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
  (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
    it.setMargins(left, top, right, bottom)
    // New margins take effect only at the next layout, which this asks for.
    requestLayout()
  }
}
