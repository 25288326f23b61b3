/*
 * Backs the favourite-team step. load fetches standings and passes them to the view, while a team
 * selection fetches two standings lists, zips them into a pair, saves the favourite and advances
 * onboarding. Loading and error display go through AbstractPresenter, and the overrides here also
 * toggle the view's refresh spinner. Every subscription is registered with addDisposable, so the
 * fragment's dispose call can release it.
 */
package com.drametor.sevens.onboarding.team

import com.pl.domain.entities.TeamStandingEntity
import com.pl.domain.repositories.OnboardingRepository
import com.pl.domain.usecases.GetTeamStandingsUseCase
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.AbstractPresenter
import com.drametor.sevens.manager.SubscriptionManager
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class OnboardingTeamPresenter @Inject constructor(
    private val view: OnboardingTeamContract.View,
    private val getTeamStandingsUseCase: GetTeamStandingsUseCase,
    private val onboardingRepository: OnboardingRepository
) : AbstractPresenter(), OnboardingTeamContract.Presenter {

    override fun hideLoading() {
        super.hideLoading()
        view.showLoading(false)
    }

    override fun showLoading() {
        super.showLoading()
        view.showLoading(true)
    }

    override fun onTeamSelected(id: Long, teamName: String, teamAbbreviation: String) {
        // The limits 40 and 41 are passed as given, and updateSubscriptions treats the first list
        // of each pair as men's and the second as women's. An error in either stream still
        // advances the page but skips saving the favourite.
        addDisposable(
            addFlowableToLoadingState(
                getTeamStandingsUseCase.executeWithLimit(40L)
                    .zipWith(getTeamStandingsUseCase.executeWithLimit(41L))
            )
                .subscribeBy(onError = {
                    onboardingRepository.nextPage()
                }, onNext = {
                    CoreApplication.getInstance().saveFavoriteTeam(id, teamName, teamAbbreviation)
                    if (id != -1L) {
                        // Skipped for an id of -1. That selection still saves the favourite and
                        // advances the page.
                        updateSubscriptions(teamAbbreviation, it.first, it.second)
                    }
                    onboardingRepository.nextPage()
                })
        )
    }

    override fun load() {
        val loadFlowable =
            addFlowableToLoadingState(getTeamStandingsUseCase.executeWithLimit(CoreApplication.getInstance().getFavoriteTeamCode()))
        addDisposable(
            loadFlowable.subscribeBy(
                onError = { view.showError(it) },
                onNext = { view.showTeams(it) })
        )
    }

    private fun updateSubscriptions(
        shortName: String,
        mensEntity: Collection<TeamStandingEntity>,
        womenEntity: Collection<TeamStandingEntity>
    ) {
        // Matches by abbreviation, so the team is subscribed once for each list it appears in, up
        // to twice.
        mensEntity.firstOrNull { it.teamAbbreviation == shortName }?.let {
            SubscriptionManager.INSTANCE.subscribeTeam(it.id)
        }
        womenEntity.firstOrNull { it.teamAbbreviation == shortName }?.let {
            SubscriptionManager.INSTANCE.subscribeTeam(it.id)
        }
    }
}
