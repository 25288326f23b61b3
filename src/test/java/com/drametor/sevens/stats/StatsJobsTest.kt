/*
 * Opens TopStatsActivity from Home's "All stats" link after marking onboarding complete, so
 * MainActivity shows Home. The tests check the players and teams pages, the season and all-time
 * switch, and the "View all" list. A third test recreates TopStatsActivity directly and counts its
 * TopStatsFragment instances.
 */
package com.drametor.sevens.stats

import android.os.Looper
import com.drametor.sevens.MainActivity
import com.drametor.sevens.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.AndroidKeyStoreStandIn
import stubs.TestStandIns

/** Top stats, reached from the Home stats widget's "All stats", and a card's full ranked list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class StatsJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun standIns() {
        TestStandIns.start()
        AndroidKeyStoreStandIn.install()
        app.getSharedPreferences("sevens_prefs_name", 0).edit().putBoolean("key_onboarding_complete", true).commit()
    }

    /**
     * Shared by the first two tests. It asserts that the next started activity is TopStatsActivity
     * before opening it, so a wrong target fails here rather than as a missing-text timeout later.
     */
    private fun topStats(): android.app.Activity {
        val main = Screens.open(MainActivity.createIntent(app))
        Screens.waitFor(main, "All stats")
        Screens.click(main, "All stats")
        val next = Screens.next(main)!!
        assertEquals(TopStatsActivity::class.java.name, next.component!!.className)
        return Screens.open(next)
    }

    @Test
    fun topStatsShowsThePlayersAndTheTeamsPagesForSeasonOrAllTime() {
        val stats = topStats()
        val players = Screens.waitFor(stats, "Top POINTS", "Top OFFLOADS")
        // The players page must show names from more than one stat card, with the points leader's
        // value 40.
        assertTrue(players.toString(), players.containsAll(listOf("Jone Ratu", "40", "Semi Kacana", "Waisea Nacuqu")))
        Screens.click(stats, "Teams")
        val teams = Screens.waitFor(stats, "160", "116")
        // After switching to Teams, team totals such as 160 and 153 appear and no player name
        // remains, so the players page was replaced rather than added to.
        assertTrue(teams.toString(), teams.containsAll(listOf("Top POINTS", "Fiji", "New Zealand", "153")) && "Jone Ratu" !in teams)
        Screens.click(stats, "All time")
        val allTime = Screens.waitFor(stats, "1440", "286")
        // All time must bring in 286 and drop the season's 160, which shows the figures are
        // reloaded for the chosen period.
        assertTrue(allTime.toString(), "286" in allTime && "160" !in allTime && "Jone Ratu" !in allTime)
    }

    @Test
    fun viewAllOpensTheFullRankedList() {
        val stats = topStats()
        Screens.waitFor(stats, "Top POINTS")
        Screens.click(stats, "View all")
        val next = Screens.next(stats)!!
        assertEquals(StatsListActivity::class.java.name, next.component!!.className)
        val shown = Screens.waitFor(Screens.open(next), "Siviwe Soyizwapi")
        assertTrue(shown.toString(), shown.containsAll(listOf("Jone Ratu", "40", "Tone Ng-Shiu", "37", "Siviwe Soyizwapi", "34")))
    }

    @Test
    fun aRecreatedTopStatsScreenHoldsOneStatsScreen() {
        val controller = Robolectric.buildActivity(TopStatsActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() destroys and rebuilds the activity. Idling the looper again lets any pending
        // fragment transactions run before the fragments are counted.
        val stats = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Only TopStatsFragment instances are counted, so other fragments the activity holds don't
        // affect the check.
        assertEquals(1, stats.supportFragmentManager.fragments.count { it is TopStatsFragment })
    }
}
