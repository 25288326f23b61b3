/*
 * RecyclerView scroll listener that calls onLoadMore when a downward scroll changes scroll state
 * near the end of the list. onScrolled records whether the last vertical delta was at least 10
 * pixels down, and onScrollStateChanged then checks how many items remain against threshold.
 */
package com.drametor.sevens.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class InfiniteScrollListener @Inject constructor() : RecyclerView.OnScrollListener() {

    private var totalDy = 0
    private var pageRequests = 0
    private var totalDx = 0
    private var isScrollingDown = false

    var onLoadMore: (() -> Unit)? = null
    private var threshold = 5

    /**
     * Set to false before each onLoadMore call, so no further load fires until something sets it
     * back to true; each real change to false counts one page request.
     */
    var ready = true
        set(value) {
            if (field != value) {

            field = value

            if (!field) {
                pageRequests++
            }
        } }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val layoutManager = recyclerView.layoutManager
        val visibleItemCount =
            recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemCount = visibleItemCount.findFirstVisibleItemPosition()
        val totalItemCount = layoutManager?.itemCount ?: 0
        val visibleCount = recyclerView.childCount
        // Example: 50 items, 10 attached children and first visible position 36 give 40 <= 41, so
        // it loads. The cast above requires a LinearLayoutManager and throws for any other kind.
        if (ready && isScrollingDown && totalItemCount - visibleCount <= firstVisibleItemCount + threshold) {

            ready = false
            onLoadMore?.invoke()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        totalDx += dx
        totalDy += dy

        isScrollingDown = dy >= 10
    }

    companion object
}
