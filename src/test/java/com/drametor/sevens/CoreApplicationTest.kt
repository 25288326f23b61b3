/*
 * Checks that CoreApplication's stored choices read back: the series flags with the team code they
 * select, and the saved favourite team and topic subscriptions.
 */
package com.drametor.sevens

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreApplicationTest {

    private val app get() = RuntimeEnvironment.getApplication() as CoreApplication

    @Test
    fun seriesChoiceIsReadBackAndPicksTheSeriesId() {
        // A fresh application is on the men's series, with code 40. After switching to women's and
        // both, the code reads 41.
        assertTrue(app.isMens)
        assertEquals(40L, app.favoriteTeamCode)
        app.setMens(false)
        app.setBoth(true)
        // The change is read through getInstance and instance to show they reach the same object.
        assertFalse(CoreApplication.getInstance().isMens)
        assertTrue(CoreApplication.instance.isBoth())
        assertEquals(41L, CoreApplication.instance.favoriteTeamCode)
    }

    @Test
    fun favouriteTeamAndSubscriptionsAreReadBack() {
        // -2 is what the favourite team id reads before any team is saved.
        assertEquals(-2L, app.favoriteTeamId)
        app.saveFavoriteTeam(12L, "Fiji", "FIJ")
        app.saveSubscriptions(arrayListOf("TEAMID_12_en", "TEAMID_30_en"))

        assertEquals(12L, app.favoriteTeamId)
        assertEquals("Fiji", app.favoriteTeamName)
        assertEquals("FIJ", app.favoriteTeamAbbr)
        // The subscriptions are compared as sets, so their stored order is not asserted.
        assertEquals(setOf("TEAMID_12_en", "TEAMID_30_en"), app.subscriptionList.toSet())
    }
}
