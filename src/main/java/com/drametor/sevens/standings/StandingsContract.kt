/*
 * Pairs the standings screen's view and presenter: load fetches the data, which comes back through
 * showStandings and showEvents, with setLoading marking the work.
 */
package com.drametor.sevens.standings

import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.TeamStandingEntity
import com.drametor.sevens.core.Contract

interface StandingsContract {

    interface View : Contract.View {
        fun setLoading(isLoading: Boolean)
        fun showStandings(standings: Collection<TeamStandingEntity>)
        /**
         * The series' events in order; the n-th names the n-th entry of each team's event points.
         */
        fun showEvents(events: Collection<EventEntity>)
    }

    interface Presenter : Contract.Presenter {
        /**
         * May run more than once, such as on each pull-to-refresh.
         */
        fun load()
    }
}
