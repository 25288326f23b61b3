/*
 * Loads everything the match centre shows for one event. It runs three independent jobs: a
 * scoreboard polled on a timer, a lookup of the event's live stream videos, and a direct request
 * for the view to show live coverage. The Rx jobs go through addFlowableToLoadingState, and the
 * loading overrides mirror that state onto the view's refresh spinner. Each subscription is
 * registered with addDisposable.
 */
package com.drametor.sevens.matchcentre

import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.MatchEntity
import com.pl.domain.usecases.GetEventUseCase
import com.pl.domain.usecases.GetMatchesUseCase
import com.pl.domain.usecases.GetVideoUseCase
import com.drametor.sevens.core.AbstractPresenter
import com.drametor.sevens.core.AsyncTransformer
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit
import java.util.Locale
import javax.inject.Inject

class MatchCentrePresenter @Inject constructor(private val view: MatchCentreContract.View,
                                               private val eventUseCase: GetEventUseCase,
                                               private val videoUseCase: GetVideoUseCase,
                                               private val matchesUseCase: GetMatchesUseCase,
                                               private val asyncTransformer: AsyncTransformer<Long>) : AbstractPresenter(), MatchCentreContract.Presenter {

    /**
     * Forwards the base class's loading state to the view's spinner.
     */
    override fun hideLoading() {
        super.hideLoading()
        view.setRefreshing(false)
    }

    override fun showLoading() {
        super.showLoading()
        view.setRefreshing(true)
    }


    /**
     * The three loads are started independently, and none waits for another.
     */
    override fun loadEvent(eventId: Long) {
        loadAndRefreshScoreboard(eventId)
        loadLiveStreamVideos(eventId)
        loadLiveCoverage(eventId)
    }

    private fun loadAndRefreshScoreboard(eventId: Long) {
        // Reload the scoreboard every 30 seconds
        val observable = Flowable.interval(0L, 30L, TimeUnit.SECONDS)
                .compose(asyncTransformer)
                .flatMap { refreshScoreboard(eventId, it) }
                // A failed reload is shown, and reloading starts again after the same 30 seconds.
                .doOnError { view.showError(it) }
                .retryWhen { errors -> errors.delay(30L, TimeUnit.SECONDS) }

        addDisposable(observable.subscribeBy(
                onNext = {
                         view.showScoreboard(it.first, it.second)
                         },
                onError = { view.showError(it)}
        ))
    }



    private fun refreshScoreboard(eventId: Long, it: Long): Publisher<Pair<EventEntity, Collection<MatchEntity>>> {
        val eventPublisher = eventUseCase.execute(eventId)
        val matchesPublisher : Flowable<Collection<MatchEntity>> = matchesUseCase.execute(eventId)

        // zipWith pairs the n-th event with the n-th match collection, emitting only when both
        // have a value.
        return addFlowableToLoadingState(eventPublisher.zipWith(matchesPublisher))
    }


    private fun loadLiveCoverage(eventId: Long) {
        view.showLiveCoverage(eventId)
    }


    private fun loadLiveStreamVideos(eventId: Long) {
        val categories = listOf("Tournament Live Stream")
        // For eventId 42 the tag is RUGBY_TOURNAMENT:42.
        val tags = listOf(String.format(Locale.US, "RUGBY_TOURNAMENT:%1\$d", eventId))
        val observable = videoUseCase.fetchVideos(categories, tags)

        val flowable = addFlowableToLoadingState(observable)
        // Each video that is emitted replaces the one the view shows.
        addDisposable(flowable.subscribeBy(
                onNext = {
                         view.showLiveStreamVideo(it)
                         },
                onError = { view.showError(it)}
        ))
    }
}
