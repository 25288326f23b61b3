/*
 * Adds a 16 dp gap above each list row except the first, applied when the list lays out its rows.
 */
package com.pl.library.sso.ui.moredetails

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pl.library.sso.components.extensions.dpToPx

/**
 * Space above every row of the more-details list but the first.
 */
internal class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no gap, and so does a view whose adapter position is NO_POSITION (-1),
        // such as one being removed.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = 16.dpToPx()
    }
}
