/*
 * Opens MainActivity with onboarding marked done and reads the Home tab's texts in layout order.
 * It checks the widgets' contents, and what the women's button, the standings widget, the
 * predictor and a sponsor open.
 */
package com.drametor.sevens.home

import android.content.Intent
import com.drametor.sevens.MainActivity
import com.drametor.sevens.Screens
import com.drametor.sevens.standings.StandingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.AndroidKeyStoreStandIn
import stubs.TestStandIns
import java.time.Duration

/** The Home tab as a returning user sees it, on a screen tall enough to show every widget. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class HomeJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun standIns() {
        TestStandIns.start()
        AndroidKeyStoreStandIn.install()
        app.getSharedPreferences("sevens_prefs_name", 0).edit().putBoolean("key_onboarding_complete", true).commit()
    }

    /**
     * Each test opens its own main activity.
     */
    private fun home() = Screens.open(MainActivity.createIntent(app))

    /**
     * Returns the texts after the first occurrence of text. If text is missing, indexOf gives -1,
     * so the whole list comes back.
     */
    private fun after(shown: List<String>, text: String) = shown.subList(shown.indexOf(text) + 1, shown.size)

    @Test
    fun homeShowsTheLiveEventTheStandingsAndTheTopTryScorers() {
        val shown = Screens.waitFor(home(), "VAN", "Top TRIES", "Standings")
        // Texts 2 and 3 on screen must be the event code and its Live label.
        assertEquals(listOf("VAN", "Live"), shown.subList(2, 4))
        // The leader's name, team and figure 7 come first, then the second row starting with 2.
        assertEquals(listOf("Semi Kacana", "Fiji", "7", "2", "Ngarohi McGarvey"), after(shown, "Top TRIES").take(5))
        // Rank, team and points, in four rows: 22, 19, 17, 15.
        assertEquals(listOf("1", "Fiji", "22", "2", "New Zealand", "19", "3", "South Africa", "17", "4", "Argentina", "15"), after(shown, "Standings").take(12))
    }

    @Test
    fun theWomensButtonReloadsHomeForTheWomensSeries() {
        val main = home()
        Screens.waitFor(main, "Semi Kacana", "Argentina")
        // The click must reload Home; the wait then looks for women's names.
        Screens.click(main, "Women's")
        val shown = Screens.waitFor(main, "Teagan Hunt", "United States")
        assertTrue(shown.toString(), "Teagan Hunt" in shown && "Australia" in after(shown, "Standings"))
        // None of the men's texts remain, including the live event's code.
        assertFalse(shown.toString(), "Semi Kacana" in shown || "Argentina" in shown || "VAN" in shown)
    }

    @Test
    fun theStandingsWidgetOpensTheFullTable() {
        val main = home()
        Screens.waitFor(main, "Standings")
        Screens.click(main, "Standings")
        // next waits the default second before reading the started intent.
        val next = Screens.next(main)!!
        assertEquals(StandingsActivity::class.java.name, next.component!!.className)
        val shown = Screens.waitFor(Screens.open(next), "Argentina")
        assertTrue(shown.toString(), shown.containsAll(listOf("Fiji", "New Zealand", "South Africa", "Argentina")))
    }

    @Test
    fun thePredictorAndTheSponsorsOpenTheirPages() {
        val main = home()
        val shown = Screens.waitFor(main, "Play now", "Partner")
        Screens.click(main, "Play now")
        // Duration.ZERO only runs work already due, so the link must open without delay.
        val predictor = Screens.next(main, Duration.ZERO)!!
        assertEquals(Intent.ACTION_VIEW, predictor.action)
        // The men's predictor path is expected because the series has not been switched.
        assertEquals("/sevens-series/predictor/mens", predictor.data!!.path)
        // the sponsor shown (they rotate) opens its partner page
        Screens.click(main, shown.first { it.endsWith("Partner") })
        assertEquals("partners.example", Screens.next(main, Duration.ZERO)!!.data!!.host)
    }
}
