/*
 * Defines the view and presenter for the home screen. The presenter handles load and the
 * full-standings and all-stats clicks. The view shows events, standings, stats, sponsors and the
 * predictor, and can open other screens.
 */
package com.drametor.sevens.home

import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.PlayerStatsRootEntity
import com.pl.domain.entities.TeamStandingEntity
import com.pl.domain.entities.TeamStatsRootEntity
import com.drametor.sevens.core.Contract

interface HomeContract {

    interface View : Contract.View {
        fun showEvents(events: Collection<EventEntity>)
        fun showTopStats()
        fun showSponsors()
        fun showPredictor()
        fun showTeamStandings(standings: Collection<TeamStandingEntity>)
        fun setRefreshing2(refreshing: Boolean)
        fun scrollToTop()
        fun openStandings()
        /**
         * first holds player stats and second holds team stats. HomeFragment drops the stats
         * widget when both are empty.
         */
        fun showStats(stats: Pair<PlayerStatsRootEntity, TeamStatsRootEntity>)
    }

    interface Presenter : Contract.Presenter {
        fun onFullStandingsClicked()
        fun onAllStatsClicked()
        fun load()
    }
}
