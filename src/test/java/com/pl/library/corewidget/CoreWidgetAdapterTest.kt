/*
 * Checks BasicCoreWidgetAdapter's bookkeeping: each added holder gets an id, hiding takes it out
 * of the adapter positions, and showing puts it back where it was. Insert and remove notifications
 * fire at those positions. A minimal Holder creates an empty View, since only positions and
 * notifications are checked.
 */
package com.pl.library.corewidget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreWidgetAdapterTest {

    private class Holder : CoreWidgetHolder<String>() {
        override fun createViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun bind(viewHolder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun appendedWidgetsHideAndComeBackInTheirPlace() {
        val adapter = BasicCoreWidgetAdapter()
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only the start position of each change is recorded, which is enough to tell where an
            // item went.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "+$positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "-$positionStart" }
        })
        val (a, b, c) = List(3) { Holder() }

        val ids = listOf(a, b, c).map { adapter.addWidget(it) }
        adapter.hideWidget(ids[1])
        val whileHidden = (0 until adapter.itemCount).map { adapter.getWidget(it) }
        adapter.showWidget(ids[1])

        assertEquals(listOf(a, c), whileHidden)
        assertEquals(listOf(a, b, c), (0 until adapter.itemCount).map { adapter.getWidget(it) })
        // Three adds land at 0, 1 and 2, the hide removes at 1, and the show inserts at 1 again
        // rather than at the end.
        assertEquals(listOf("+0", "+1", "+2", "-1", "+1"), events)
    }

    @Test
    fun aHiddenWidgetThatIsRemovedStaysAway() {
        val adapter = BasicCoreWidgetAdapter()
        val (a, b) = List(2) { Holder() }
        val ids = listOf(a, b).map { adapter.addWidget(it) }

        adapter.hideWidget(ids[1])
        // Removing a hidden widget also drops it from what showWidget can bring back, so the later
        // show adds nothing.
        adapter.removeWidget(ids[1])
        adapter.showWidget(ids[1])

        assertEquals(listOf(a), (0 until adapter.itemCount).map { adapter.getWidget(it) })
    }
}
