/*
 * Sets a TextView's compound drawables from drawable resource ids and can shrink them to a maximum
 * width and height. bindAttributes reads the ids and limits from the ForegroundButton styleable
 * and hands them to setDrawables. setDrawables remembers the last applied values and returns early
 * when nothing differs. It maps the start and end ids to the left or right slot by layout
 * direction and gives every drawable, including those already on the view, explicit bounds before
 * calling setCompoundDrawables.
 */
package com.drametor.sevens.view.foreground;

import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;

import com.drametor.sevens.R;

public class TextViewDrawableDelegate {

    /**
     * Set by bindAttributes and used by setDrawables and loadDrawable, so bindAttributes must run
     * first.
     */
    private TextView textView;

    /**
     * The last applied values; -1 means unset, matching the defaults read from the attributes.
     */
    private int startResId = -1;
    private int topResId = -1;
    private int endResId = -1;
    private int rightResId = -1;
    private int maxWidth = -1;
    private int maxHeight = -1;

    private Drawable loadDrawable(@DrawableRes int resId) {
        return AppCompatResources.getDrawable(textView.getContext(), resId);
    }

    /**
     * Returns true as soon as any argument differs from its stored value, so an identical set of
     * values is not loaded and bounded again.
     */
    private boolean hasChanged(int start,
                               int top,
                               int end,
                               int right,
                               int maxWidth,
                               int maxHeight) {
        if (start != startResId) {
            return true;
        } else if (top != topResId) {
            return true;
        } else if (right != rightResId) {
            return true;
        } else if (end != endResId) {
            return true;
        } else if (maxWidth != this.maxWidth) {
            return true;
        }

        return maxHeight != this.maxHeight;
    }

    public void bindAttributes(@NonNull TextView textView,
                               AttributeSet attrs,
                               int defStyleAttr,
                               int defStyleRes) {
        this.textView = textView;

        TypedArray typedArray = textView.getContext()
                                        .obtainStyledAttributes(attrs, R.styleable.ForegroundButton, defStyleAttr, defStyleRes);


        try {
            // Sizes default to -1 when the attribute is absent, which setDrawables treats as no
            // limit.
            final int maxWidth = typedArray.getDimensionPixelSize(3,
                    -1);
            final int maxHeight = typedArray.getDimensionPixelSize(2,
                    -1);

            // Resource ids that are absent come back as -1 and leave their slot as it is.
            setDrawables(typedArray.getResourceId(6, -1),
                    typedArray.getResourceId(7, -1),
                    typedArray.getResourceId(5, -1),
                    typedArray.getResourceId(4, -1),
                    maxWidth,
                    maxHeight);
        } finally {
            // The finally block recycles the TypedArray even if reading the values or setDrawables
            // throws.
            typedArray.recycle();
        }
    }

    public void setDrawables(@DrawableRes int start,
                             @DrawableRes int top,
                             @DrawableRes int end,
                             @DrawableRes int right,
                             int maxWidth,
                             int maxHeight) {
        if (!hasChanged(start, top, end, right, maxWidth, maxHeight)) {
            return;
        }

        // Stored before the drawables are loaded, so a later call with the same values returns
        // early.
        startResId = start;
        topResId = top;
        endResId = end;
        rightResId = right;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;

        // Starts from the current drawables in left, top, right, bottom order, so slots with no id
        // keep what the view already shows.
        Drawable[] drawables = textView.getCompoundDrawables();

        // The direction is read at call time; in RTL, start goes to slot 2 (right) and end to slot
        // 0 (left).
        final boolean isRtl = ViewCompat.getLayoutDirection(textView) == ViewCompat.LAYOUT_DIRECTION_RTL;

        if (start != -1) {
            drawables[isRtl ? 2 : 0] = loadDrawable(start);
        }
        if (top != -1) {
            drawables[1] = loadDrawable(top);
        }
        if (end != -1) {
            drawables[isRtl ? 0 : 2] = loadDrawable(end);
        }
        if (right != -1) {
            drawables[2] = loadDrawable(right);
        }

        // Only positive limits count; zero or -1 means that axis is not limited.
        if (maxHeight > 0 || maxWidth > 0) {
            // Scale each drawable down to fit the limits, keeping its aspect ratio
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    Rect bounds = new Rect(0, 0, drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight());

                    float aspectRatio = (float) bounds.height() / (float) bounds.width();
                    float width = bounds.width();
                    float height = bounds.height();

                    // Width is capped first and height second, each keeping the ratio. For
                    // example, a 48x24 drawable has a ratio of 0.5; maxWidth 32 gives 32x16, and a
                    // maxHeight of 12 then brings it to 24x12.
                    if (this.maxWidth > 0 && width > this.maxWidth) {
                        width = this.maxWidth;
                        height = width * aspectRatio;
                    }

                    if (this.maxHeight > 0 && height > this.maxHeight) {
                        height = this.maxHeight;
                        width = height / aspectRatio;
                    }

                    bounds.right = bounds.left + Math.round(width);
                    bounds.bottom = bounds.top + Math.round(height);

                    drawable.setBounds(bounds);
                }
            }
        } else {
            // With no limits, each drawable gets its intrinsic size.
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    Rect bounds = new Rect(0, 0, drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight());
                    drawable.setBounds(bounds);
                }
            }
        }

        // setCompoundDrawables uses the bounds already on each drawable, which is why every
        // drawable's bounds are set above.
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }


}
