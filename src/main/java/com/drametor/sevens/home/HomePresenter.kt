/*
 * Drives the home screen for the favourite team. load subscribes to bottom-bar reselection events
 * on RxBus and starts three data streams keyed by CoreApplication's favoriteTeamCode, sending each
 * result or error to the view, then asks the view to show the predictor and sponsors at once.
 * Every subscription is registered through addDisposable, and each data stream is wrapped by
 * addFlowableToLoadingState first. The showLoading and hideLoading overrides keep the base loading
 * state and the view's refresh indicator in step.
 */
package com.drametor.sevens.home

import com.pl.domain.usecases.GetEventsUseCase
import com.pl.domain.usecases.GetPlayerStatsUseCase
import com.pl.domain.usecases.GetTeamStandingsUseCase
import com.pl.domain.usecases.GetTeamStatsUseCase
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.bus.BotBarItemReselectedEvent
import com.drametor.sevens.bus.RxBus
import com.drametor.sevens.core.AbstractPresenter
import com.drametor.sevens.stats.StatsCategories
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class HomePresenter @Inject constructor(
    private val view: HomeContract.View,
    private val playerStatsUseCase: GetPlayerStatsUseCase,
    private val teamStatsUseCase: GetTeamStatsUseCase,
    private val teamStandingsUseCase: GetTeamStandingsUseCase,
    private val eventsUseCase: GetEventsUseCase
) : AbstractPresenter(), HomeContract.Presenter {

	/**
	 * super runs first so the base loading state changes before the view's refresh indicator is
	 * switched off.
	 */
	override fun hideLoading() {
		super.hideLoading()
		view.setRefreshing2(false)
	}

	override fun showLoading() {
		super.showLoading()
		view.setRefreshing2(true)
	}

	private fun onBotBarItemReselected(event: BotBarItemReselectedEvent) {
		view.scrollToTop()
	}

    companion object {}

    override fun onFullStandingsClicked() {
        view.openStandings()
    }

	override fun onAllStatsClicked() {
		view.showTopStats()
	}

	override fun load() {
		// While this subscription is held, reselecting the bottom-bar item scrolls the view back
		// to the top.
		addDisposable(RxBus.observe(BotBarItemReselectedEvent::class.java).subscribe { onBotBarItemReselected(it)})
		val clubCode = CoreApplication.instance.favoriteTeamCode
		// Both player and team stats are queried with the name of the TRIES featured stat.
		val category = StatsCategories.FeaturedStat.TRIES.name

		// zipWith pairs player and team emissions one to one, so showStats gets a Pair and fires
		// only once both sides have emitted.
		val statsFlowable = playerStatsUseCase.execute(category, clubCode).zipWith(teamStatsUseCase.execute(category, clubCode))
		addDisposable(addFlowableToLoadingState(statsFlowable).subscribeBy(onError = view::showError, onNext = view::showStats))

		// Standings are requested for the club with a limit of 5.
		addDisposable(addFlowableToLoadingState(teamStandingsUseCase.executeWithLimit(clubCode, 5)).subscribeBy(onError = view::showError, onNext = view::showTeamStandings))

		addDisposable(addFlowableToLoadingState(eventsUseCase.execute(clubCode)).subscribeBy(onError = view::showError, onNext = view::showEvents))

        // These run synchronously and do not wait for any of the streams above.
        view.showPredictor()
		view.showSponsors()
	}
}
