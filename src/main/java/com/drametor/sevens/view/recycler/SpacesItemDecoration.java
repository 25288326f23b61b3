/*
 * Adds spacing around RecyclerView items. getItemOffsets looks up the item's adapter position and
 * picks a rule by orientation. Horizontal lists give each item left spacing and the last item
 * right spacing. Vertical lists use the fixed spacing or, when a provider is set, per-side values
 * from it. Rect fields that a rule leaves alone keep the value RecyclerView passed in, which
 * RecyclerView zeroes before asking each decoration.
 */
package com.drametor.sevens.view.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drametor.sevens.utils.UiUtils;

import org.jetbrains.annotations.Nullable;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Used as a pixel amount as is; values from the provider go through UiUtils.INSTANCE.dpToPx
     * instead.
     */
    private final int spacing;
    /**
     * Compared with RecyclerView.VERTICAL and HORIZONTAL; any other value leaves the rect
     * untouched.
     */
    private final int orientation;
    /**
     * Edge flags. includeStart covers the first item's left in horizontal lists and every item's
     * left in the vertical default; includeEnd does the same on the right; includeTop covers the
     * first item's top.
     */
    private boolean includeEnd = true, includeStart = true, includeTop = true;
    @Nullable
    private SpaceItemDecorationProvider provider;

    public SpacesItemDecoration(int spacing, int orientation) {
        this.spacing = spacing;
        this.orientation = orientation;
    }

    public SpacesItemDecoration(int spacing,
                                int orientation,
                                boolean includeEnd,
                                boolean includeStart,
                                boolean includeTop) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEnd = includeEnd;
        this.includeStart = includeStart;
        this.includeTop = includeTop;

    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Can be RecyclerView.NO_POSITION, for example for a view that is being removed.
        int position = parent.getChildAdapterPosition(view);

        if (orientation == RecyclerView.VERTICAL) {
            applyGridOffsets(outRect, parent, position);
        } else if (orientation == RecyclerView.HORIZONTAL) {
            applyHorizontalOffsets(outRect, parent, position);
        }
    }

    private void applyHorizontalOffsets(@NonNull Rect outRect,
                                        RecyclerView parent,
                                        int position) {
        // Right spacing is applied only when position equals adapter item count minus one. For
        // example, with 5 items in the adapter that is position 4.
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Index of the last item: 5 items give 4, and no adapter gives -1.
        int itemCount = (adapter != null ? adapter.getItemCount() : 0) - 1;
        if (position == 0) {
            outRect.left = includeStart ? spacing : 0;
        } else {
            outRect.left = spacing;
        }
        // Only the last item gets right spacing, so gaps between items come only from each item's
        // left spacing and are not doubled.
        if (position == itemCount) {
            outRect.right = includeEnd ? spacing : 0;
        }
    }

    private void applyGridOffsets(@NonNull Rect outRect,
                                  @NonNull RecyclerView parent,
                                  int position) {
        // Without a provider, or with no position to ask it about, every item gets left, right and
        // bottom spacing, and only the first item also gets top spacing. Rows are therefore
        // separated by a single spacing.
        if (provider == null || position == RecyclerView.NO_POSITION) {
            outRect.left = includeStart ? spacing : 0;
            outRect.right = includeEnd ? spacing : 0;
            outRect.bottom = spacing;

            if (position == 0) {
                outRect.top = includeTop ? spacing : 0;
            }
        } else {
            // A provided space of -1 falls back to the default spacing
            outRect.left = provider.hasLeftSpace(position) ?
                    (provider.getLeftSpace(position) == RecyclerView.NO_POSITION ? spacing : UiUtils.INSTANCE
                            .dpToPx(parent.getContext(), provider.getLeftSpace(position))) : 0;
            outRect.right = provider.hasRightSpace(position) ?
                    (provider.getRightSpace(position) == RecyclerView.NO_POSITION ? spacing : UiUtils.INSTANCE
                            .dpToPx(parent.getContext(), provider.getRightSpace(position))) : 0;
            outRect.bottom = provider.hasBottomSpace(position) ?
                    (provider.getBottomSpace(position) == RecyclerView.NO_POSITION ? spacing : UiUtils.INSTANCE
                            .dpToPx(parent.getContext(), provider.getBottomSpace(position))) : 0;
            // A side whose has...Space method returns false gets 0, and each getter may be called
            // twice for the same position.
            outRect.top = provider.hasTopSpace(position) ?
                    (provider.getTopSpace(position) == RecyclerView.NO_POSITION ? spacing : UiUtils.INSTANCE
                            .dpToPx(parent.getContext(), provider.getTopSpace(position))) : 0;
        }
    }

    public void setProvider(@Nullable SpaceItemDecorationProvider provider) {
        // Takes effect at the next offset pass, because nothing is invalidated here.
        this.provider = provider;
    }
}
