/*
 * Defines the calls that pass between the match detail screen and its presenter: the presenter
 * loads or refreshes by ids and pushes back event and match data.
 */
package com.drametor.sevens.matchcentre.matchdetail

import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.MatchEntity
import com.drametor.sevens.core.Contract

interface MatchDetailContract {
    interface View : Contract.View {
        fun showEvent(event: EventEntity)
        fun showScore(match: MatchEntity)
    }

    interface Presenter : Contract.Presenter {
        fun updateScore(matchId: Long, eventId: Long)
        fun load(matchId: Long, eventId: Long)
    }
}
