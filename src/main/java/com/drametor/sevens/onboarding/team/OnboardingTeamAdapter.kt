/*
 * Shows the team step's rows and reports the picked team. setTeams swaps in a new list and redraws
 * everything. Position 0 is the header, positions 1 to n map to teams[position - 1], and the last
 * position is the no-team row. Each view type inflates its own row layout; binding re-reads that
 * layout from the holder's view, fills it and sets a click handler that calls the team listener.
 */
package com.drametor.sevens.onboarding.team

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pl.data.network.Urls
import com.pl.domain.entities.TeamStandingEntity
import com.drametor.sevens.core.extensions.loadUrl
import com.drametor.sevens.databinding.AdapterOnboardingHeaderBinding
import com.drametor.sevens.databinding.AdapterOnboardingTeamBinding
import com.drametor.sevens.databinding.AdapterOnboardingTeamExtraMarginBinding
import org.worldrugby.sevens.R

/**
 * The team step's list: a header, one row per team, then, set apart by a wider margin, the row of
 * a fan with no favourite team, which reports the id -1.
 */
class OnboardingTeamAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var teams: List<TeamStandingEntity> = emptyList()
    /**
     * Null until set; taps before then do nothing.
     */
    private var teamClickListener: ((id: Long, name: String, abbreviation: String) -> Unit)? = null

    fun setTeams(teams: List<TeamStandingEntity>) {
        this.teams = teams
        notifyDataSetChanged()
    }

    fun setTeamClickListener(listener: (id: Long, name: String, abbreviation: String) -> Unit) {
        teamClickListener = listener
    }

    /**
     * The header and the no-team row are always present: 12 teams give 14 rows, and an empty list
     * still gives 2.
     */
    override fun getItemCount() = teams.size + 2

    /**
     * Position 0 is tested first; since itemCount is at least 2, the header and no-team positions
     * never coincide.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> TYPE_HEADER
        itemCount - 1 -> TYPE_NO_TEAM
        else -> TYPE_TEAM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = when (viewType) {
            TYPE_HEADER -> AdapterOnboardingHeaderBinding.inflate(inflater, parent, false).root
            TYPE_NO_TEAM -> AdapterOnboardingTeamExtraMarginBinding.inflate(inflater, parent, false).root
            else -> AdapterOnboardingTeamBinding.inflate(inflater, parent, false).root
        }
        return object : RecyclerView.ViewHolder(root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows have nothing to bind and match no branch.
        when (getItemViewType(position)) {
            TYPE_TEAM -> {
                // Minus one for the header: position 1 is teams[0].
                val team = teams[position - 1]
                val row = AdapterOnboardingTeamBinding.bind(holder.itemView)
                row.onboardingTeamName.text = team.teamName
                row.onboardingTeamLogo.loadUrl(String.format(Urls.FLAG_IMG_URL, team.teamAbbreviation))
                // The listener is read when the row is tapped, so one set after binding still
                // receives the click.
                holder.itemView.setOnClickListener {
                    // A missing name or abbreviation is passed as an empty string.
                    teamClickListener?.invoke(team.id, team.teamName.orEmpty(), team.teamAbbreviation.orEmpty())
                }
            }
            TYPE_NO_TEAM -> {
                val row = AdapterOnboardingTeamExtraMarginBinding.bind(holder.itemView)
                val name = holder.itemView.context.getString(R.string.general_7s_rugby_fan)
                row.onboardingTeamName.text = name
                row.onboardingTeamLogo.setImageDrawable(null)
                // Passes the shown label as the name and an empty abbreviation.
                holder.itemView.setOnClickListener { teamClickListener?.invoke(-1L, name, "") }
            }
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_TEAM = 1
        const val TYPE_NO_TEAM = 2
    }
}
