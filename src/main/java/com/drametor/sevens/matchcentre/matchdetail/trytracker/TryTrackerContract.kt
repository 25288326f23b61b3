/*
 * Pairs a presenter that loads tries for a match id with a view that renders them and toggles
 * loading state.
 */
package com.drametor.sevens.matchcentre.matchdetail.trytracker

import com.drametor.sevens.core.Contract

interface TryTrackerContract {

    interface Presenter : Contract.Presenter {
        fun loadTries(matchId: Long)
    }

    interface View : Contract.View {
        fun showTries(tries: Collection<TryTrackerEntity>)
        fun showLoading(loading: Boolean)
    }
}
