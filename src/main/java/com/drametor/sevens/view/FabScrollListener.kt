/*
 * Hides the floating action button while the list scrolls forward, shows it on backward scrolls,
 * and hides it once scrolling stops with the first item fully visible. setFab must run before any
 * scroll event reaches this listener.
 */
package com.drametor.sevens.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabScrollListener : RecyclerView.OnScrollListener() {
  /**
   * Unset until setFab runs, so any earlier callback throws.
   */
  private lateinit var fab: FloatingActionButton

  fun setFab(fab: FloatingActionButton) {
    this.fab = fab
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)

    when {
      dy > 0 -> fab.hide()
      dy < 0 -> fab.show()
    }
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    val lm = recyclerView.layoutManager
    // Only a LinearLayoutManager reports the first fully visible position, so other layout
    // managers skip this check.
    if (newState == RecyclerView.SCROLL_STATE_IDLE && lm is LinearLayoutManager
      && lm.findFirstCompletelyVisibleItemPosition() == 0) {
      fab.hide()
    }

  }
}
