/*
 * Renders a ranked stats table as a RecyclerView. Position 0 is a main header with the gender
 * label and metric title, position 1 is a column header naming the type, and each later row shows
 * one player or team entry from stats. The activity fills stats through setItems for the first
 * page and addItems for later ones, and both notify a full data change. Row index, rank number and
 * alternating background all come from the adapter position through headerCount and rankOffset,
 * which subclasses may override.
 */
package com.drametor.sevens.stats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pl.data.models.cms.stats.PlayerStatItem
import com.pl.data.models.cms.stats.TeamStatItem
import com.drametor.sevens.core.extensions.loadUrl
import com.drametor.sevens.stats.StatsCategories.Type
import org.worldrugby.sevens.R
import java.util.Locale

open class StatsListAdapter(private val type: Type,
                            private val isMens: Boolean, private val metric: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // list of items either player or team stat depending on type value
    private val stats = ArrayList<Any>()

    /**
     * Player rows (2) and team rows (3) share StatViewHolder but use different layouts. A type
     * other than PLAYER or TEAM fails as soon as a data row is laid out.
     */
    @Suppress("IfThenToElvis")
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else if (position == 1) {
            1
        } else {
            if (type === Type.PLAYER) {
                2
            } else if (type === Type.TEAM) {
                3
            } else {
                throw IllegalArgumentException("unexpected item type at position = "
                        + position + ", type = " + type)
            }
        }
    }

    /**
     * With no entries the count is 0, so the headers are hidden too; with 5 entries the list has 7
     * rows.
     */
    override fun getItemCount(): Int {
        return if (stats.size > 0) {
            stats.size + headerCount
        } else {
            0
        }
    }

    protected open val headerCount: Int
        get() = 2

    /**
     * Subtracted from the adapter position to give the shown rank, so position 2, the first data
     * row, displays rank 1.
     */
    protected open val rankOffset: Int
        get() = 1

    fun getStatsType() = type

    /**
     * Clearing first means a reload of page 0 replaces rows instead of duplicating them. The
     * elements are copied into the adapter's own list.
     */
    fun setItems(stats: ArrayList<*>) {
        this.stats.clear()
        this.stats.addAll(stats)
        notifyDataSetChanged()
    }

    fun addItems(stats: ArrayList<*>) {
        this.stats.addAll(stats)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> return MainHeaderViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.template_stats_detail_header_main, parent, false))
            1 -> return TableHeaderViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.template_stats_list_table_header, parent, false))
            2 -> return StatViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.template_stats_list_player_item, parent, false))
            3 -> return StatViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.template_stats_list_team_item, parent, false))
            else -> throw IllegalArgumentException("unexpected item view type = $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MainHeaderViewHolder) {
            holder.tvFilterLabel.text = if (isMens)
                holder.itemView.context.getString(R.string.mens_stats_prefix, type)
            else
                holder.itemView.context.getString(R.string.womens_stats_prefix, type)

            // Builds the same title as the activity's toolbar, in the same way.
            val title = metric.replace("_", " ")
                    .toLowerCase()
            holder.tvMetricTitle.text = holder.itemView.context.getString(R.string.top_stats_title_prefix, title.capitalize())
        } else if (holder is TableHeaderViewHolder) {
            holder.tvLabel.text = type.name
        } else if (holder is StatViewHolder) {
            // Position 2 maps to stats index 0. The list index also drives the alternating colour
            // below, so the first entry gets the white background.
            val realPosition = position - headerCount
            val item = stats[realPosition]
            holder.tvTablePosition.text = (position - rankOffset).toString()
            when (item) {
                is PlayerStatItem -> {
                    val team = item.team
                    holder.imgFlag.loadUrl(String.format(Locale.US, "https://static-files.example/app/teams/%1\$s.png", team?.code))
                    holder.tvPlayerName?.text = item.player?.name
                    holder.tvTeamName.text = team?.name
                    // Strips a trailing dot and any zeros after it: "12.0" shows as "12", while
                    // "12.50" stays unchanged because other digits follow the dot.
                    holder.tvScore.text = item.value?.replace("\\.0*$".toRegex(), "")
                }
                is TeamStatItem -> {
                    holder.tvTeamName.text = item.team?.name
                    holder.tvScore.text = item.value?.replace("\\.0*$".toRegex(), "")
                }
            }
            // set the alternate bg color for list items
            if (realPosition % 2 == 0)
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, com.brightcove.player.R.color.white))
            else
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.stats_list_alt_item_bg))
        }
    }

    private inner class TableHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvLabel: TextView = itemView.findViewById<View>(R.id.tv_player_or_team_label) as TextView
    }

    private inner class MainHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvFilterLabel: TextView = itemView.findViewById<View>(R.id.tv_filter_label) as TextView

        val tvMetricTitle: TextView = itemView.findViewById<View>(R.id.tv_metric_title) as TextView
    }

    private inner class StatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvTablePosition: TextView = itemView.findViewById<View>(R.id.tv_table_position) as TextView

        val imgFlag: ImageView = itemView.findViewById<View>(R.id.img_player_flag) as ImageView

        /**
         * Nullable because the team layout may lack this view. findViewById then returns null and
         * the player-name assignment is skipped.
         */
        val tvPlayerName: TextView? = itemView.findViewById<View>(R.id.tv_player_name) as TextView?

        val tvTeamName: TextView = itemView.findViewById<View>(R.id.tv_team_name) as TextView

        val tvScore: TextView = itemView.findViewById<View>(R.id.tv_score) as TextView
    }
}
