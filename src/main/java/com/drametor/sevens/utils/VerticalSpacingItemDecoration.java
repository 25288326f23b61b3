/*
 * RecyclerView decoration that sets only the top offset of each item view, choosing a larger gap
 * for highlighted rows. The first adapter position can optionally get no gap.
 */
package com.drametor.sevens.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int defaultSpacing;
    private final int highlightedSpacing;
    private final boolean skipFirst;

    public VerticalSpacingItemDecoration(int defaultSpacing, int highlightedSpacing, boolean skipFirst) {
        this.defaultSpacing = defaultSpacing;
        this.highlightedSpacing = highlightedSpacing;
        this.skipFirst = skipFirst;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // When skipped, the rect is left as passed in, so the first item gets no added top gap.
        if (skipFirst && parent.getChildAdapterPosition(view) == 0) {
            return;
        }

        // Only a Boolean tag equal to true counts as highlighted, and any other tag or a null tag
        // gets the default gap.
        if (view.getTag() instanceof Boolean && ((Boolean) view.getTag())) {
            outRect.top = highlightedSpacing;
        } else {
            outRect.top = defaultSpacing;
        }
    }
}
