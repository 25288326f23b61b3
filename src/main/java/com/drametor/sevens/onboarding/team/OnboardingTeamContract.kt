/*
 * Pairs the team-picker view, which shows teams and a loading state, with a presenter that loads
 * teams and handles a selection.
 */
package com.drametor.sevens.onboarding.team

import com.pl.domain.entities.TeamStandingEntity
import com.drametor.sevens.core.Contract

interface OnboardingTeamContract {
    interface View : Contract.View {
        fun showTeams(teams: Collection<TeamStandingEntity>)
        fun showLoading(show: Boolean)
    }

    interface Presenter : Contract.Presenter {
        fun onTeamSelected(id: Long, teamName: String, teamAbbreviation: String)
        fun load()
    }
}
