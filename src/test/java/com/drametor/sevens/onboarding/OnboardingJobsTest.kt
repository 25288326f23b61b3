/*
 * Walks a first run of OnboardingActivity through four steps, waiting for each step's text before
 * acting: the welcome screen, the skipped sign-up step, the series choice and a team pick. Picking
 * a team ends onboarding. The test checks that the chosen team's id and abbreviation are stored on
 * CoreApplication and that the completion flag is written. It also checks that MainActivity is
 * started while onboarding finishes.
 */
package com.drametor.sevens.onboarding

import android.view.View
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.MainActivity
import com.drametor.sevens.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.worldrugby.sevens.R
import stubs.AndroidKeyStoreStandIn
import stubs.TestStandIns

@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {

    @Before
    fun standIns() {
        TestStandIns.start()
        AndroidKeyStoreStandIn.install()
    }

    @Test
    fun aFirstRunPicksTheWomensSeriesAndATeamThenReachesTheMainScreen() {
        val onboarding = Screens.open(OnboardingActivity.createIntent(RuntimeEnvironment.getApplication()))
        Screens.waitFor(onboarding, "Get started")
        Screens.click(onboarding, "Get started")
        Screens.waitFor(onboarding, "Skip")
        Screens.click(onboarding, "Skip") // the sign-up step
        Screens.waitFor(onboarding, "Which series do you follow?")
        onboarding.findViewById<View>(R.id.onboarding_league_women).performClick()
        // the women's series (41) lists its teams from the stand-in's standings
        Screens.waitFor(onboarding, "Australia", "France")
        Screens.click(onboarding, "Australia")
        // the choice is saved before the main screen starts
        val next = Screens.started(onboarding)!!

        val app = CoreApplication.getInstance()
        // In the women's team list Australia carries id 11 and abbreviation AUS, and the pick must
        // copy both onto the application.
        assertEquals(11L, app.favoriteTeamId)
        assertEquals("AUS", app.favoriteTeamAbbr)
        // "key_onboarding_complete" in "sevens_prefs_name" is the same flag that LaunchTest and
        // StatsJobsTest set directly so that a run counts as a returning user.
        assertTrue(app.getSharedPreferences("sevens_prefs_name", 0).getBoolean("key_onboarding_complete", false))
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(onboarding.isFinishing)
    }
}
