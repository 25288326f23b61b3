/*
 * Pairs the match centre view with a presenter that loads one event by id. The view renders the
 * scoreboard, the live coverage, the live stream video and the refresh state.
 */
package com.drametor.sevens.matchcentre

import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.MatchEntity
import com.pl.domain.entities.VideoEntity
import com.drametor.sevens.core.Contract

interface MatchCentreContract {

    interface View : Contract.View {
        fun showScoreboard(event: EventEntity, matches: Collection<MatchEntity>)
        fun showLiveCoverage(eventId: Long)
        fun showLiveStreamVideo(video: VideoEntity)
        fun setRefreshing(isRefreshing: Boolean)
    }

    interface Presenter : Contract.Presenter {
        fun loadEvent(eventId: Long)
    }
}
