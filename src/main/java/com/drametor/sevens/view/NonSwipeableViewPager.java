/*
 * View pager that ignores all touch input, so pages change only through calls from code.
 */
package com.drametor.sevens.view;

import android.view.MotionEvent;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

public class NonSwipeableViewPager extends ViewPager {

    protected NonSwipeableViewPager() {
        super(null, null);
    }

    /**
     * Scroller that replaces every requested duration with 400 milliseconds.
     */
    private class MyScroller extends Scroller {

        protected MyScroller() {
            super(null);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, 400);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false; // return false to disable the swipe
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here as well keeps the pager from handling touches that reach it.
        return false;
    }
}
