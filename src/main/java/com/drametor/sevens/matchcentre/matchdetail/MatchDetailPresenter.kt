/*
 * Presenter that polls a match's score and fetches its event once, then pushes the results to the
 * view. Every subscription is registered through addDisposable on the base presenter. load starts
 * both streams, and updateScore adds a single immediate refresh.
 */
package com.drametor.sevens.matchcentre.matchdetail

import com.pl.domain.entities.MatchEntity
import com.pl.domain.usecases.GetEventUseCase
import com.pl.domain.usecases.GetMatchUseCase
import com.pl.domain.usecases.GetVideoUseCase
import com.drametor.sevens.core.AbstractPresenter
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MatchDetailPresenter @Inject constructor(
        private val view: MatchDetailContract.View,
        private val getMatchUseCase: GetMatchUseCase,
        private val getEventUseCase: GetEventUseCase,
        getVideoUseCase: GetVideoUseCase
) : AbstractPresenter(), MatchDetailContract.Presenter {

    companion object {
        private const val POLL_SCORE_EVERY_X_SECONDS = 30L
    }

    override fun load(matchId: Long, eventId: Long) {
        // interval emits its first tick at once and then one every 30 seconds. concatMap starts
        // each tick's fetch only after the previous inner stream completes, so fetches never
        // overlap. On error, retryWhen resubscribes after 30 seconds, which restarts the interval
        // at tick 0.
        val loadMatchFlowable = Flowable.interval(0, POLL_SCORE_EVERY_X_SECONDS, TimeUnit.SECONDS)
                .concatMap { fetchMatchStream(matchId, eventId, it) }
                .doOnError(view::showError)
                .retryWhen { errors -> errors.delay(POLL_SCORE_EVERY_X_SECONDS, TimeUnit.SECONDS) }

        // A failed fetch is shown, and polling starts again after the same interval.
        addDisposable(loadMatchFlowable.subscribeBy(
                onError = view::showError,
                onNext = { view.showScore(it) }))

        val loadEventFlowable = getEventUseCase.execute(eventId)

        addDisposable(loadEventFlowable.subscribeBy(
                onError = view::showError,
                onNext = { view.showEvent(it) }))
    }

    /**
     * firstOrError takes only the first emitted match. An empty stream becomes an error and
     * reaches view.showError.
     */
    override fun updateScore(matchId: Long, eventId: Long) {
        val disposable = getMatchUseCase.execute(matchId)
                .firstOrError()
                .doOnSuccess({ onMatchUpdated(eventId, it) })
                .subscribeBy(onError = view::showError)

        addDisposable(disposable)
    }

    /**
     * The tick value passed as it is not used in the fetch. Every tick re-executes the use case
     * for the same matchId.
     */
    private fun fetchMatchStream(matchId: Long, eventId: Long, it: Long) = addFlowableToLoadingState(getMatchUseCase.execute(matchId)).doOnNext {
        onMatchLoaded(eventId, it)
    }

    private fun onMatchLoaded(eventId: Long, match: MatchEntity) {
        handleMatch(match, eventId)
    }

    private fun onMatchUpdated(eventId: Long, match: MatchEntity) {
        handleMatch(match, eventId)
    }

    private fun handleMatch(match: MatchEntity, eventId: Long) {
    }
}
