/*
 * Adds a scroll listener during construction via addScrollListener, which subclasses override; the
 * override then runs before the subclass's own field initializers.
 */
package com.drametor.sevens.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollableRecyclerView extends RecyclerView {


    public ScrollableRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addScrollListener();
    }

    void addScrollListener() {
        addOnScrollListener(new OnScrollListener() {});
    }
}
