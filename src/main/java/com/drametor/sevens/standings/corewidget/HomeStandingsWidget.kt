/*
 * Renders a collection of team standings into a home-screen widget card. createViewHolder inflates
 * the widget layout, and every bind rebuilds the standings rows from the holder's data. Taps on
 * the header and on the clear image both go to one optional callback.
 */
package com.drametor.sevens.standings.corewidget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pl.domain.entities.TeamStandingEntity
import com.pl.library.corewidget.CoreWidgetHolder
import com.drametor.sevens.standings.view.TeamStandingEmptyView
import com.drametor.sevens.standings.view.TeamStandingView

import javax.inject.Inject


import org.worldrugby.sevens.R

class HomeStandingsWidget @Inject constructor() :
    CoreWidgetHolder<Collection<TeamStandingEntity>>() {

    /**
     * Optional callback for header and clear taps; while it is null those taps do nothing.
     */
    var clickListener: (() -> Unit)? = null

    private fun populate(itemView: View) = with(itemView) {
        val containerStandings = findViewById<ViewGroup>(R.id.containerStandings)
        // Rows are rebuilt on every bind, so old rows are cleared first; otherwise each rebind
        // would append a second copy of the rows.
        containerStandings.removeAllViews()

        // An empty collection shows a single placeholder row instead of standings rows.
        if (data.isEmpty()) {
            containerStandings.addView(TeamStandingEmptyView(context))
        } else {
            data.forEach {
                val teamStandingView = TeamStandingView(context)
                // Default arguments apply here, so each row shows total points and is striped by
                // the entity's order.
                teamStandingView.bindEntity(it)

                containerStandings.addView(teamStandingView)
            }
        }

        findViewById<View>(R.id.tvWidgetHeader).setOnClickListener(::onHeaderClick)
        findViewById<View>(R.id.imageClear).setOnClickListener(::onCloseClick)
    }

    private fun onHeaderClick(view: View) {
        clickListener?.invoke()
    }

    private fun onCloseClick(view: View) {
        clickListener?.invoke()
    }

    private inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun bind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        populate(viewHolder.itemView)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.widget_home_standings, parent, false)
        )
}
