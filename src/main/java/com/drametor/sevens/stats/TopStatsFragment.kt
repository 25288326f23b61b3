/*
 * Runs the top-stats screen: a two-page ViewPager2 with tabs, and a radio group that sets the
 * filter. The filter field is shared with the inner pages adapter, which folds it into page ids
 * and passes it to each page it creates. A filter change followed by notifyDataSetChanged makes
 * the pager drop the old pages and build new ones.
 */
package com.drametor.sevens.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.drametor.sevens.core.CoreFragment
import com.drametor.sevens.utils.bindView
import org.worldrugby.sevens.R

/**
 * Top stats: a pager of the players' and the teams' pages, both built for the filter (current
 * season or all time) picked above them.
 */
class TopStatsFragment : CoreFragment() {

    private val tabLayout: TabLayout by bindView(R.id.tab_layout)
    private val radioGroupFilter: RadioGroup by bindView(R.id.radio_group_filter)
    private val viewPager: ViewPager2 by bindView(R.id.view_pager)

    private var filter = StatsCategories.Filter.CURRENT_SEASON

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_top_stats, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pages = StatsPagesAdapter()
        viewPager.adapter = pages
        // Position 0 is titled players and any other position teams, matching createFragment.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.players else R.string.teams)
        }.attach()
        // This is checked before the listener is set, so it doesn't fire the listener.
        radioGroupFilter.check(R.id.radio_button_current_season)
        radioGroupFilter.setOnCheckedChangeListener { _, checkedId ->
            filter = if (checkedId == R.id.radio_button_all_time) StatsCategories.Filter.ALL_TIME else StatsCategories.Filter.CURRENT_SEASON
            pages.notifyDataSetChanged()
        }
    }

    /**
     * Page ids carry the filter, so a new filter replaces both pages with ones built for it.
     */
    private inner class StatsPagesAdapter : FragmentStateAdapter(this) {
        override fun getItemCount() = 2

        /**
         * Filter ordinal k gives ids 2k and 2k + 1; for example, ordinal 1 gives ids 2 and 3.
         */
        override fun getItemId(position: Int) = position + 2L * filter.ordinal

        /**
         * Integer division recovers the ordinal, so ids from the old filter fail this test and
         * their pages are removed.
         */
        override fun containsItem(itemId: Long) = itemId / 2 == filter.ordinal.toLong()

        override fun createFragment(position: Int): Fragment =
            if (position == 0) TopPlayerStatsFragment.newInstance(filter) else TopTeamStatsFragment.newInstance(filter)
    }

    companion object {
        fun newInstance() = TopStatsFragment()
    }
}
