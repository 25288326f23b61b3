/*
 * Loads events for the stored favourite team code and forwards the events, errors and loading
 * state to the calendar view. It also scrolls the view to the top when a bottom-bar item is
 * reselected on the event bus. Both subscriptions are registered through addDisposable.
 */
package com.drametor.sevens.calendar

import com.pl.domain.usecases.GetEventsUseCase
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.bus.BotBarItemReselectedEvent
import com.drametor.sevens.bus.RxBus
import com.drametor.sevens.core.AbstractPresenter
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class CalendarPresenter @Inject constructor(
    private val view: CalendarContract.View,
    private val getEventsUseCase: GetEventsUseCase
) : AbstractPresenter(), CalendarContract.Presenter {

    /**
     * Each loading override keeps the base presenter's behaviour and then mirrors the flag onto
     * the view's refresh indicator.
     */
    override fun hideLoading() {
        super.hideLoading()
        view.setLoading(false)
    }

    override fun showLoading() {
        super.showLoading()
        view.setLoading(true)
    }

    override fun load() {
        val botBarEventDisposable = RxBus.observe(BotBarItemReselectedEvent::class.java)
            .subscribeBy { view.scrollToTop() }
        addDisposable(botBarEventDisposable)

        // The use case returns a stream, so every emission replaces the shown events, and an error
        // goes to showError.
        addDisposable(addFlowableToLoadingState(
            getEventsUseCase.execute(CoreApplication.getInstance().getFavoriteTeamCode())
        ).subscribeBy(
            onNext = { events -> view.showEvents(events) },
            onError = { error -> view.showError(error) }
        ))
    }
}
