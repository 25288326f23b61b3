package com.drametor.sevens.onboarding

import android.app.Activity
import android.view.View
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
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
        click(onboarding, R.id.btnGetStarted)
        Screens.waitFor(onboarding, "Skip")
        click(onboarding, R.id.btnOnBoardingSkip) // the sign-up step, skipped
        Screens.waitFor(onboarding, "Which series do you follow?")
        click(onboarding, R.id.onboarding_league_women)
        // the women's series (41) lists its teams from the stand-in's standings
        Screens.waitFor(onboarding, "Australia", "France")
        (textView(onboarding.window.decorView, "Australia")!!.parent as View).performClick()
        Screens.waitFor(onboarding)

        val app = CoreApplication.getInstance()
        assertEquals(11L, app.favoriteTeamId)
        assertEquals("AUS", app.favoriteTeamAbbr)
        assertTrue(app.getSharedPreferences("sevens_prefs_name", 0).getBoolean("key_onboarding_complete", false))
        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
        assertTrue(onboarding.isFinishing)
    }

    private fun click(activity: Activity, id: Int) {
        val views = mutableListOf<View>()
        collect(activity.window.decorView, id, views)
        views.first { it.isShown }.performClick()
    }

    private fun collect(view: View, id: Int, into: MutableList<View>) {
        if (view.id == id) into += view
        if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), id, into) }
    }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
