/*
 * Scrolls a list back to its first item, jumping close to the top first when the list is far down.
 */
package com.drametor.sevens.core.extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollToTop() {
    val layoutManager = layoutManager
    when (layoutManager) {
        is LinearLayoutManager -> {
            // Example: if the last visible item is 40, the list jumps straight to 5 and then
            // animates only from 5 to 0. With a layout manager of any other type, no scrolling
            // happens.
            if (layoutManager.findLastVisibleItemPosition() > 5) scrollToPosition(5)
            smoothScrollToPosition(0)
        }
        is GridLayoutManager -> {
            if (layoutManager.findLastVisibleItemPosition() > 5) scrollToPosition(5)
            smoothScrollToPosition(0)
        }
        else -> NotImplementedError()
    }
}
