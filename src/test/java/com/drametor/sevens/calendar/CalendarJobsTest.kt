/*
 * As a returning user, selects the calendar tab and waits for the season's events. It then checks
 * that tapping the VAN row starts MatchCentreActivity with that event's id.
 */
package com.drametor.sevens.calendar

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drametor.sevens.MainActivity
import com.drametor.sevens.Screens
import com.drametor.sevens.matchcentre.MatchCentreActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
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
class CalendarJobsTest {

    @Before
    fun standIns() {
        TestStandIns.start()
        AndroidKeyStoreStandIn.install()
        // Onboarding is marked complete, as it would be for a returning user.
        RuntimeEnvironment.getApplication().getSharedPreferences("sevens_prefs_name", 0).edit().putBoolean("key_onboarding_complete", true).commit()
    }

    @Test
    fun theCalendarTabListsTheSeasonsEventsAndATapOpensThatEventsMatchCentre() {
        val main = Screens.open(MainActivity.createIntent(RuntimeEnvironment.getApplication()))
        // Setting selectedItemId goes through the same selection listener a tap would.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.bot_bar_navigation_calendar

        val shown = Screens.waitFor(main, "CPT", "VAN")
        // The wait covers only two codes, but the check also requires "Fiji", matched as a whole
        // element rather than as a substring.
        assertTrue(shown.toString(), shown.containsAll(listOf("CPT", "VAN", "Fiji")))

        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Only attached children are searched, so the VAN row must be laid out on screen.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.calendar_event_name_text).text == "VAN" }
        row.performClick()
        // The intent is read straight after the click, so the start must happen synchronously in
        // the click handler.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MatchCentreActivity::class.java.name, next.component!!.className)
        // 102 is the id the test data gives VAN. The default of -1 would mean the extra is
        // missing.
        assertEquals(102L, next.getLongExtra("KEY_EVENT_ID", -1))
    }
}
