/*
 * Loads the chosen series' standings and its events as two separate streams and passes each result
 * to the view. Both streams go through the loading state, and the showLoading and hideLoading
 * overrides forward it to the view's refresh spinner.
 */
package com.drametor.sevens.standings

import com.pl.domain.usecases.GetEventsUseCase
import com.pl.domain.usecases.GetTeamStandingsUseCase
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.AbstractPresenter
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * The full table of the chosen series (no row limit, unlike the home widget), with its events for
 * the per-event columns.
 */
class StandingsPresenter @Inject constructor(
    private val view: StandingsContract.View,
    private val teamStandingsUseCase: GetTeamStandingsUseCase,
    private val eventsUseCase: GetEventsUseCase
) : AbstractPresenter(), StandingsContract.Presenter {

    override fun showLoading() {
        super.showLoading()
        view.setLoading(true)
    }

    override fun hideLoading() {
        super.hideLoading()
        view.setLoading(false)
    }

    override fun load() {
        // Read on each load, so a series change takes effect on the next refresh.
        val seriesId = CoreApplication.instance.favoriteTeamCode
        // Each subscription is kept for disposal; an error goes to showError and doesn't stop the
        // other stream.
        addDisposable(addFlowableToLoadingState(teamStandingsUseCase.executeWithLimit(seriesId))
            .subscribeBy(onError = view::showError, onNext = view::showStandings))
        addDisposable(addFlowableToLoadingState(eventsUseCase.execute(seriesId))
            .subscribeBy(onError = view::showError, onNext = view::showEvents))
    }
}
