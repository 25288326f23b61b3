/*
 * Shows a table of impact players from a DhlWidgetModel in a recycler list. setWidgetData turns
 * each impact player into a PlayerStatItem and hands the list to a private StatsListAdapter
 * subclass. That subclass keeps one header row at position 0 and picks player or team rows from
 * the stats type.
 */
package com.drametor.sevens.liveblog.widget

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pl.data.models.cms.rubgyEvent.DhlWidgetModel
import com.pl.data.models.cms.stats.Player
import com.pl.data.models.cms.stats.PlayerStatItem
import com.pl.data.models.cms.stats.Team
import com.pl.domain.entities.LiveBlogWidgetEntity
import com.drametor.sevens.liveblog.MarkdownWidgetInterface
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.stats.StatsCategories
import com.drametor.sevens.stats.StatsListAdapter
import org.worldrugby.sevens.R

/**
 * DHL performance tracker live blog widget
 */
class MarkdownDHLPerformanceTracker protected constructor() : LinearLayout(null), MarkdownWidgetInterface {

    private val recyclerView by bindView<RecyclerView>(R.id.recycler)
    private val adapter = DhlStatListAdapter()

    override fun setWidgetData(data: LiveBlogWidgetEntity) {
        (data.widgetObject as? DhlWidgetModel)?.let {
            // Each row gets a Player with an empty second field and a Team with id 0. The total
            // becomes text, so a total of 12 shows as "12". Input that is not a DhlWidgetModel
            // leaves the list unchanged.
            adapter.setItems(
                    it.impactPlayers.map { impactPlayer ->
                        PlayerStatItem(
                                Player(impactPlayer.personId, "", impactPlayer.personName), Team(0, impactPlayer.teamName, impactPlayer.teamCode), impactPlayer.total.toString()
                        )
                    }.toMutableList() as ArrayList<PlayerStatItem>)
        }
    }

    private class DhlStatListAdapter : StatsListAdapter(StatsCategories.Type.PLAYER, false,"") {

        // 1 = header, 2 = player row, 3 = team row
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> 1
                else -> when (getStatsType()) {
                    StatsCategories.Type.PLAYER -> 2
                    StatsCategories.Type.TEAM -> 3
                    else -> {
                        throw IllegalArgumentException("unexpected item type at position = " + position + ", type = " + getStatsType())
                    }
                }
            }
        }

        /**
         * A rank offset of 0 and a header count of 1 match the single header that getItemViewType
         * returns at position 0.
         */
        override val rankOffset: Int
            get() = 0

        override val headerCount: Int
            get() = 1
    }

}
