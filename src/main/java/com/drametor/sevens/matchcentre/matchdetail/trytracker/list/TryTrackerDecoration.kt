/*
 * Spaces the try-tracker rows and draws a vertical timeline bar behind each try row.
 * getItemOffsets gives every item the same left, right and top inset. onDraw runs before the rows
 * are drawn and paints an accent-coloured rectangle down each visible TryViewHolder, skipping the
 * header row.
 */
package com.drametor.sevens.matchcentre.matchdetail.trytracker.list

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import org.worldrugby.sevens.R

/**
 * The injected Paint is shared across draws, and its colour is set again for every bar.
 */
class TryTrackerDecoration @Inject constructor(private val paint: Paint) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val space = view.resources.getDimension(R.dimen.grid_margin_half).toInt()

        outRect.left = space
        outRect.right = space
        outRect.top = space
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val childCount = parent.childCount

        for (i in 0..childCount) {
            val view = parent.getChildAt(i) ?: continue
            val position = parent.getChildAdapterPosition(view)

            // Rows that are being removed or are not yet bound have no adapter position and get no
            // bar.
            if (position == RecyclerView.NO_POSITION) continue
            if (position == RecyclerView.NO_ID.toInt()) continue

            if (parent.getChildViewHolder(view) is TryTrackerAdapter.TryViewHolder) {
                val manager = parent.layoutManager
                // The bar's left edge is the row's horizontal centre and it runs width pixels to
                // the right; a row at x 16 that is 300 wide starts its bar at 166.
                val start = view.x + (view.width / 2)
                // Decorated bounds include the top inset from getItemOffsets, so bars of
                // neighbouring rows meet across the gaps, and translationY keeps a bar with its
                // row while the row animates. With no layout manager both edges fall to 0 and the
                // rectangle has no height.
                val top = manager?.let { it.getDecoratedTop(view) + view.translationY } ?: 0f
                val bottom = manager?.let { it.getDecoratedBottom(view) + view.translationY } ?: 0f
                val width = view.resources.getDimension(R.dimen.try_tracker_timeline_width).toInt()

                paint.color = ContextCompat.getColor(view.context, R.color.colorAccent)
                c.drawRect(start, top, start + width, bottom, paint)
            }
        }
    }
}
