/*
 * Lets a web view take part in nested scrolling, so an enclosing scrolling parent can take part of
 * each vertical drag before and after the page scrolls itself. Each nested-scrolling interface
 * method delegates to one NestedScrollingChildHelper. onTouchEvent starts a nested scroll on touch
 * down, splits each move between the parent and the page, and stops the nested scroll on up or
 * cancel. lastTouchY and nestedOffsetY carry state across the events of one gesture.
 */
package com.drametor.sevens.view;

import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class NestedWebView extends WebView implements NestedScrollingChild {

    protected NestedWebView() {
        super(null);
        // Field initializers run before this body, so childHelper already exists; while nested
        // scrolling is disabled the helper dispatches nothing.
        setNestedScrollingEnabled(true);
    }

    private final NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);
    private int lastTouchY;
    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];
    /**
     * Total distance the parent has moved this view in the window during the current gesture;
     * reset on touch down.
     */
    private int nestedOffsetY;

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Works on a copy, so the offsets applied below do not alter the caller's event.
        MotionEvent motionEvent = MotionEvent.obtain(event);
        boolean handledEvent = false;
        final int action = MotionEventCompat.getActionMasked(motionEvent);
        if (action == MotionEvent.ACTION_DOWN)
            nestedOffsetY = 0;
        // Read before the offset is applied, so eventY is the raw position that the next move is
        // measured against.
        int eventY = (int) motionEvent.getY();
        int dy;
        motionEvent.offsetLocation(0, nestedOffsetY);
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. Example: lastTouchY 500 and eventY 470 give
                // dy 30; if the parent consumes 20 and moves this view up by 20, scrollOffset[1]
                // is -20, leaving dy 10 and lastTouchY 490, so the view's own movement is not
                // counted again on the next move.
                dy = lastTouchY - eventY;
                // NestedPreScroll
                if (dispatchNestedPreScroll(0, dy, scrollConsumed, scrollOffset)) {
                    dy -= scrollConsumed[1];
                    lastTouchY = eventY - scrollOffset[1];
                    motionEvent.offsetLocation(0, -scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                } else {
                    lastTouchY = eventY;
                }
                int oldScrollY = getScrollY();
                handledEvent = super.onTouchEvent(motionEvent);
                // Measured from scrollY instead of assumed, because the page may scroll less than
                // dy, for example at the end of its content.
                int scrolledY = getScrollY() - oldScrollY;
                // The second argument passes how far the WebView itself scrolled as the consumed y,
                // and the rest of dy as unconsumed.
                if (dispatchNestedScroll(0, scrolledY, 0, dy - scrolledY, scrollOffset)) {
                    motionEvent.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                    lastTouchY -= scrollOffset[1];
                }
                break;
            case MotionEvent.ACTION_DOWN:
                handledEvent = super.onTouchEvent(motionEvent);
                lastTouchY = eventY;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handledEvent = super.onTouchEvent(motionEvent);
                stopNestedScroll();
                break;
            default:
                handledEvent = super.onTouchEvent(motionEvent);
                break;
        }
        return handledEvent;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }
}
