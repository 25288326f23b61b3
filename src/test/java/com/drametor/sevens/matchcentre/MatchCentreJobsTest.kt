/*
 * Checks the match centre screens against the test data for events 101 and 102. It covers event
 * 102's centre and its all-matches button, then event 101's match list and its link to a match. It
 * also covers that match's info and try tracker tabs, and UtilsKt.resolveEventStatus's time
 * windows. Screens opens activities and polls for texts; started intents are read from
 * Robolectric's shadow.
 */
package com.drametor.sevens.matchcentre

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drametor.sevens.Screens
import com.drametor.sevens.matchcentre.matchdetail.MatchDetailActivity
import com.drametor.sevens.matchcentre.matchlist.MatchesListActivity
import com.drametor.sevens.view.scoreboard.FixtureAndScoreView
import com.drametor.sevens.utils.UtilsKt
import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.EventStatusEntity
import com.pl.domain.entities.MatchEntity
import com.pl.domain.entities.MatchStatusEntity
import org.joda.time.DateTime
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
import org.worldrugby.sevens.R
import stubs.AndroidKeyStoreStandIn
import stubs.TestStandIns

@RunWith(RobolectricTestRunner::class)
class MatchCentreJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun standIns() {
        TestStandIns.start()
        AndroidKeyStoreStandIn.install()
    }

    /**
     * Matching is by substring, unlike containsAll's whole-element match.
     */
    private fun assertShows(shown: List<String>, vararg wanted: String) =
        assertTrue(shown.toString(), wanted.all { w -> shown.any { it.contains(w) } })

    @Test
    fun theMatchCentreOfALiveEventShowsItsHeaderAndLiveMatchAndOpensAllItsMatches() {
        val centre = Screens.open(MatchCentreActivity.createIntent(app, 102))
        // The wait covers three texts, and the assertion then also requires the series label and
        // the other team, RSA.
        assertShows(Screens.waitFor(centre, "VAN", "NZL", "12 - 12"), "VAN", "Men's", "NZL", "RSA", "12 - 12")

        // The intent is read straight after the click, so the button must start the list
        // synchronously.
        centre.findViewById<View>(R.id.btn_all_matches).performClick()
        val next = shadowOf(centre).nextStartedActivity
        assertEquals(MatchesListActivity::class.java.name, next.component!!.className)
        assertEquals(102L, next.getLongExtra("KEY_EVENT_ID", -1))
    }

    @Test
    fun allMatchesOfAnEventListEachFixtureWithItsScoreAndATapOpensThatMatch() {
        // A plain host activity serves as the launcher for start, and the intent it started is
        // then opened as the list.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MatchesListActivity.start(host, 101)
        val list = Screens.open(shadowOf(host).nextStartedActivity)
        // The date header and two fixtures with their scores must be on screen.
        assertShows(Screens.waitFor(list, "Cup Final - Final", "Bronze Final - Bronze Final"),
            "Sunday 15 December", "Cup Final - Final", "19 - 12", "Bronze Final - Bronze Final", "21 - 21")

        // Only FixtureAndScoreView rows are kept, and the row with score 19 - 12 is the one
        // tapped.
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        (0 until rows.childCount).map { rows.getChildAt(it) }.filterIsInstance<FixtureAndScoreView>()
            .first { it.findViewById<TextView>(R.id.tv_match_score).text.toString() == "19 - 12" }
            .performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(MatchDetailActivity::class.java.name, next.component!!.className)
        // The match id 1011 and its event id 101 must both be passed on.
        assertEquals(1011L, next.getLongExtra("KEY_MATCH_ID", -1))
        assertEquals(101L, next.getLongExtra("KEY_EVENT_ID", -1))
    }

    @Test
    @Config(qualifiers = "h2000dp") // tall enough to show every row of the match info
    fun aMatchsDetailShowsItsScoreLineUpsAndScorersAndItsTryTracker() {
        // The arguments are the match id and then the event id.
        val detail = Screens.open(MatchDetailActivity.createIntent(app, 1011, 101))
        // Match info: the line-ups and each scorer with the minutes of his tries.
        assertShows(Screens.waitFor(detail, "19 - 12", "(2',11')"),
            "FIJ", "19 - 12", "NZL", "Full time", "Semi Kacana", "Scott Curry", "Jone Ratu", "(2',11')", "Ngarohi McGarvey (13')")

        // Clicking the radio button switches the detail to the try tracker.
        detail.findViewById<RadioButton>(R.id.radioBtnTryTracker).performClick()
        // The try tracker: one card per try of the timeline, with scorer, minute and team.
        val tries = Screens.waitFor(detail, "Ngarohi", "13'")
        // "Lineups" being gone shows the info tab was replaced, and the names appear split into
        // first and last name texts.
        assertTrue(tries.toString(), "Lineups" !in tries && tries.containsAll(listOf("Jone", "Ratu", "2'", "Fiji", "Scott", "Curry", "5'", "New Zealand", "Ngarohi", "13'")))
    }

    /**
     * Only the start time and status vary, and the other fields are blank.
     */
    private fun match(status: MatchStatusEntity, start: DateTime) =
        MatchEntity(0, "", "", "", "", "", "", emptyList(), "", 0, "", start, status, null, null)

    @Test
    fun theHeaderCountsDownUntilAnHourBeforeTheFirstMatchAndIsLiveUntilHalfAnHourAfterTheLast() {
        // now is taken once, so all the windows below are measured from the same instant.
        val now = DateTime.now()
        // The event's own Tbc status must be overridden by the match timings.
        val event = DateTime(0).let { EventEntity(1, null, "E", it, it, it, "mrs", EventStatusEntity.Tbc) }
        fun status(first: DateTime, last: DateTime) = UtilsKt.resolveEventStatus(event,
            listOf(match(MatchStatusEntity.Completed, first), match(MatchStatusEntity.Upcoming, last)))

        // First match 70 min away is outside the hour: Upcoming. At 50 min away it is inside:
        // Live. Last match 20 min ago is within half an hour: Live. At 40 min ago: Completed.
        assertEquals(EventStatusEntity.Upcoming, status(now.plusMinutes(70), now.plusHours(5)))
        assertEquals(EventStatusEntity.Live, status(now.plusMinutes(50), now.plusHours(5)))
        assertEquals(EventStatusEntity.Live, status(now.minusHours(5), now.minusMinutes(20)))
        assertEquals(EventStatusEntity.Completed, status(now.minusHours(5), now.minusMinutes(40)))
        // With no match upcoming or live, the event's own status stands.
        assertEquals(EventStatusEntity.Tbc, UtilsKt.resolveEventStatus(event, listOf(match(MatchStatusEntity.Completed, now))))
    }
}
