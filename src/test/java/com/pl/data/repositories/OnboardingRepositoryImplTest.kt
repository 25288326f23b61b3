/*
 * Drives OnboardingRepositoryImpl over the app's shared preferences and records the states its
 * page stream emits. The stream hands a new subscriber the current state first, so each test
 * subscribes at the point whose state it wants to see. Completion is saved to the preferences, and
 * a fresh instance reads it back.
 */
package com.pl.data.repositories

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.pl.domain.repositories.OnboardingRepository.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingRepositoryImplTest {

    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("sevens_prefs_name", Context.MODE_PRIVATE)

    @Test
    fun pagesForwardToCompleteAndSavesIt() {
        val repository = OnboardingRepositoryImpl(prefs)
        val states = repository.page.test()

        // Four steps from the first page give three page states and then Complete after the last
        // page.
        repeat(4) { repository.nextPage() }

        states.assertValues(
            State.Page(), State.Page(1, true, true), State.Page(2, true, false), State.Page(3, true, false),
            State.Complete
        )
        assertTrue(OnboardingRepositoryImpl(prefs).isComplete())
    }

    @Test
    fun backFromTheFirstPageExitsWithoutCompleting() {
        val repository = OnboardingRepositoryImpl(prefs)
        repository.nextPage()
        repository.previousPage()
        val states = repository.page.test()

        // previousPage on page 0 emits Exit and leaves completion unsaved.
        repository.previousPage()

        assertEquals(listOf(State.Page(0, false, false), State.Exit), states.values())
        assertFalse(repository.isComplete())
    }

    @Test
    fun resetStartsAgainFromTheFirstPage() {
        val repository = OnboardingRepositoryImpl(prefs)
        repeat(2) { repository.nextPage() }
        repository.reset()
        val states = repository.page.test()

        repository.nextPage()

        // After reset the stream starts again at the default first page, and one step moves it to
        // page 1.
        assertEquals(listOf(State.Page(), State.Page(1, true, true)), states.values())
    }
}
