/*
 * Tracks a linear onboarding flow of PAGE_COUNT pages in memory and publishes each move as a State
 * on a BehaviorSubject, while the finished flag is kept in SharedPreferences. nextPage and
 * previousPage step currentIndex and emit Page, Complete or Exit.
 */
package com.pl.data.repositories

import android.content.SharedPreferences
import com.pl.domain.repositories.OnboardingRepository
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class OnboardingRepositoryImpl @Inject constructor(private val prefs: SharedPreferences) : OnboardingRepository {

    companion object {
        const val PAGE_COUNT = 4

        const val PREFS_ONBOARDING_COMPLETE = "key_onboarding_complete"
    }

    private val _page: BehaviorSubject<OnboardingRepository.State> = BehaviorSubject.create()
    private var currentIndex = 0

    /**
     * reset runs at construction, so the subject already holds a Page and every subscriber gets it
     * at once from the BehaviorSubject.
     */
    init {
        reset()
    }

    override val page: Subject<OnboardingRepository.State>
        get() = _page

    override fun isComplete(): Boolean = prefs.getBoolean(PREFS_ONBOARDING_COMPLETE, false)

    override fun nextPage() {
        val index = currentIndex + 1

        // With PAGE_COUNT 4, pages 0 to 3 are shown. From page 3 the next index is 4, so Complete
        // is emitted, the flag is saved and currentIndex stays 3.
        val state = if (index == PAGE_COUNT) {
            prefs.edit().putBoolean(PREFS_ONBOARDING_COMPLETE, true).apply()
            OnboardingRepository.State.Complete
        } else {
            currentIndex = index
            OnboardingRepository.State.Page(index, index > 0, index == 1)
        }

        _page.onNext(state)
    }

    override fun previousPage() {
        val index = currentIndex - 1

        // Going back from page 0 emits Exit and leaves currentIndex at 0.
        val state = if (index < 0) {
            OnboardingRepository.State.Exit
        } else {
            currentIndex = index
            OnboardingRepository.State.Page(index, index > 0, index == 1)
        }

        _page.onNext(state)
    }

    /**
     * Emits the default Page and resets currentIndex to 0, so navigation starts again from the
     * first page.
     */
    override fun reset() {
        currentIndex = 0
        _page.onNext(OnboardingRepository.State.Page())
    }
}
