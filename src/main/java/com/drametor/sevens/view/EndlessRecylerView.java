/*
 * Recycler view that asks a listener for more items when a downward scroll changes state near the
 * end of the list. One scroll listener records the direction of the last scroll; on each scroll
 * state change it compares the remaining items with the first visible position. The loading flag
 * then blocks further requests until finishLoading is called.
 */
package com.drametor.sevens.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class EndlessRecylerView extends ScrollableRecyclerView {

    public interface LoadMoreItemsListener {
        void onLoadMore();
    }

    private boolean scrollingUp = false;
    /**
     * Set when a load is requested and cleared only by finishLoading; if that is never called, no
     * further load is requested.
     */
    private boolean loading;
    private LoadMoreItemsListener loadMoreItemsListener;

    public EndlessRecylerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addScrollListener();
    }

    private int getFirstVisibleItem() {

        LayoutManager layoutManager = getLayoutManager();

        if (layoutManager != null) {
            Class<?> lm = layoutManager.getClass();

            // Direct subclasses of LinearLayoutManager pass the superclass check; any other
            // manager is cast to a staggered grid, and the first span's first visible position is
            // used.
            if (lm == LinearLayoutManager.class || lm.getSuperclass() == LinearLayoutManager.class ) {
                return ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
            } else {
                return ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null)[0];
            }
        }
        return 0;
    }

    @Override
    void addScrollListener() {
        super.addScrollListener();

        addOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!scrollingUp) {

                    final int visibleItemCount = getChildCount();
                    final int totalItemCount = getLayoutManager() != null ? getLayoutManager().getItemCount() : 0;
                    final int firstVisibleItem = getFirstVisibleItem();

                    // to avoid multiple calls for loadMore
                    if (!loading) {
                        // Example: with 100 items, 10 visible children and first visible position
                        // 40, 100 - 10 = 90 <= 40 + 50, so a load is requested.
                        if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + 50)) {
                            // end has been reached
                            if (loadMoreItemsListener != null) {
                                loadMoreItemsListener.onLoadMore();
                                loading = true;
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A zero dy also counts as upward, so only a downward scroll lets the next state
                // change look for the end.
                scrollingUp = dy <= 0;
            }
        });
    }


    public void finishLoading() {
        loading = false;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoadMoreItemsListener(LoadMoreItemsListener loadMoreItemsListener) {
        this.loadMoreItemsListener = loadMoreItemsListener;
    }
}
