/*
 * Feeds the standings RecyclerView from its own copy of the entries. Row types are layout ids. The
 * header and the empty row are plain views. Team rows are TeamStandingView instances, bound with
 * their entry, the chosen column and the row position.
 */
package com.drametor.sevens.standings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pl.domain.entities.TeamStandingEntity
import com.drametor.sevens.standings.view.TeamStandingEmptyView
import com.drametor.sevens.standings.view.TeamStandingView
import javax.inject.Inject
import org.worldrugby.sevens.R

/**
 * The table: a header row, then one row per team in the order given, or one empty row when there
 * are no standings.
 */
class StandingsAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val standings = ArrayList<TeamStandingEntity>()

    /**
     * 0 shows each team's total points, n the points of the series' n-th event.
     */
    var columnOffset = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Copies the items, so later changes to the caller's collection don't reach the table until
     * this is called again.
     */
    fun setStandings(items: Collection<TeamStandingEntity>) {
        standings.clear()
        standings.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * One header plus the teams, or plus one empty row: 0 entries give 2 rows, 12 entries give 13.
     */
    override fun getItemCount() = 1 + maxOf(standings.size, 1)

    override fun getItemViewType(position: Int) = when {
        position == 0 -> R.layout.adapter_standings_header
        standings.isEmpty() -> R.layout.adapter_standings_team_epmty
        else -> R.layout.adapter_standings_team
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = RowHolder(
        when (viewType) {
            R.layout.adapter_standings_header -> LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            R.layout.adapter_standings_team_epmty -> TeamStandingEmptyView(parent.context)
            else -> TeamStandingView(parent.context)
        }
    )

    /**
     * Position 0 is the header, so team n sits at position n and reads standings[n - 1]; the
     * header and empty rows fail the cast and bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as? TeamStandingView)?.bindEntity(standings[position - 1], columnOffset, position)
    }

    private class RowHolder(view: View) : RecyclerView.ViewHolder(view)
}
