/*
 * Keeps a foreground drawable for a host view and draws it over the view's content, placed
 * according to a gravity. The host forwards draw, layout, size, state, hotspot and jump calls to
 * it. Layout and size changes only mark the bounds dirty, and drawForeground recomputes them
 * lazily on the next draw. setForeground and setForegroundGravity change the drawable or gravity,
 * mark the bounds dirty and request a new layout and a redraw.
 */
package com.drametor.sevens.view.foreground;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.drametor.sevens.R;

import org.jetbrains.annotations.Nullable;

/**
 * Draws a foreground drawable for {@link ForegroundButton} where the platform does not do it.
 */
class ForegroundDelegate {

    private final View view;
    @NonNull
    private final Rect selfBounds = new Rect();
    @NonNull
    private final Rect drawBounds = new Rect();
    @Nullable
    private Drawable foreground;
    /**
     * FILL by default, so the drawable is stretched over the whole view.
     */
    private int gravity = Gravity.FILL;
    /**
     * Set whenever the view size, drawable or gravity may have changed, and cleared once
     * drawForeground has recomputed the bounds.
     */
    private boolean boundsDirty = false;

    public ForegroundDelegate(View view) {
        this.view = view;
    }

    public void drawForeground(@NonNull Canvas canvas) {
        Drawable foreground = this.foreground;

        if (foreground != null) {
            if (boundsDirty) {
                boundsDirty = false;

                Rect selfBounds = this.selfBounds;
                Rect drawBounds = this.drawBounds;

                // The rectangle starts at zero because the canvas passed to draw uses view-local
                // coordinates.
                selfBounds.set(0, 0, view.getRight() - view.getLeft(), view.getBottom() - view
                        .getTop());

                // Places the drawable's intrinsic size inside the view by gravity. For example, a
                // 24x24 drawable with CENTER in a 200x80 view gets left 88, top 28, right 112,
                // bottom 52, while FILL gives the full 0,0,200,80.
                Gravity.apply(gravity, foreground.getIntrinsicWidth(),
                        foreground.getIntrinsicHeight(),
                        selfBounds,
                        drawBounds);

                foreground.setBounds(drawBounds);
            }

            foreground.draw(canvas);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void updateHotspot(float x, float y) {
        // Drawable.setHotspot exists only from API 21, so older levels skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            Drawable foreground = this.foreground;
            if (foreground != null) {
                foreground.setHotspot(x, y);
            }
        }
    }

    public void updateDrawableState() {
        Drawable foreground = this.foreground;
        if (foreground != null && foreground.isStateful()) {
            // Copies the host's pressed, focused and other states so a stateful foreground follows
            // the button.
            foreground.setState(view.getDrawableState());
        }
    }

    @Nullable
    public Drawable getForeground() {
        return foreground;
    }

    public int getGravity() {
        return gravity;
    }

    public void loadAttributes(@NonNull Context context,
                               @Nullable AttributeSet attrs,
                               int defStyleAttr,
                               int defStyleRes) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.ForegroundButton,
                    defStyleAttr, defStyleRes);

            // index 1: foreground gravity, index 0: foreground drawable
            gravity = a.getInt(1, gravity);

            Drawable foreground = a.getDrawable(0);
            if (foreground != null) {
                // Goes through setForeground so the callback, state and dirty flag are set up the
                // same way as for a runtime call.
                setForeground(foreground);
            }

            // A TypedArray must be recycled after use.
            a.recycle();
        }
    }

    public void jumpDrawableToCurrentState() {
        Drawable foreground = this.foreground;
        if (foreground != null) {
            foreground.jumpToCurrentState();
        }
    }

    public void setBoundsDirty(boolean changed) {
        // The OR keeps a pending true, so a layout that reports no change does not clear it.
        boundsDirty |= changed;
    }

    public void invalidateBounds() {
        boundsDirty = true;
    }

    public void setForeground(@Nullable Drawable drawable) {
        if (foreground != drawable) {
            // Detaches the old drawable so it stops invalidating or scheduling work on this view.
            if (foreground != null) {
                foreground.setCallback(null);
                view.unscheduleDrawable(foreground);
            }

            foreground = drawable;

            if (drawable != null) {
                // The view must not skip drawing, or draw, and with it drawForeground, would not
                // run; with no drawable the view goes back to skipping.
                view.setWillNotDraw(false);
                drawable.setCallback(view);
                if (drawable.isStateful()) {
                    drawable.setState(view.getDrawableState());
                }
                if (gravity == Gravity.FILL) {
                    Rect padding = new Rect();
                    drawable.getPadding(padding);
                }
            } else {
                view.setWillNotDraw(true);
            }

            boundsDirty = true;
            view.requestLayout();
            view.invalidate();
        }
    }

    public void setForegroundGravity(int foregroundGravity) {
        if (gravity != foregroundGravity) {
            // Fills in a missing axis with START horizontally and TOP vertically. For example,
            // CENTER_VERTICAL alone becomes START | CENTER_VERTICAL.
            if ((foregroundGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
                foregroundGravity |= Gravity.START;
            }

            if ((foregroundGravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                foregroundGravity |= Gravity.TOP;
            }

            gravity = foregroundGravity;

            if (gravity == Gravity.FILL && foreground != null) {
                Rect padding = new Rect();
                foreground.getPadding(padding);
            }

            boundsDirty = true;
            view.requestLayout();
            view.invalidate();
        }
    }

}
