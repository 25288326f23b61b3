/*
 * Onboarding navigation contract: callers observe State values through the page subject, move with
 * previousPage and nextPage, and query or reset completion. A Page state carries its index and
 * back/skip visibility, and Complete and Exit are the non-page states.
 */
package com.pl.domain.repositories

import io.reactivex.subjects.Subject

interface OnboardingRepository {

    // subject events
    val page: Subject<State>

    // onboarding status
    fun isComplete(): Boolean
    fun reset()

    // navigation
    fun previousPage()
    fun nextPage()

    sealed class State {
        data class Page(
            val index: Int = 0,
            val showBack: Boolean = false,
            val showSkip: Boolean = false
        ) : State()

        object Complete : State()
        object Exit : State()
    }
}
