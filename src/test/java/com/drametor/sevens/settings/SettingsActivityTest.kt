/*
 * Checks how SettingsActivity's callbacks turn switch changes into push-topic subscriptions and
 * league choices. The results are read from CoreApplication and SubscriptionManager.
 * settingsListingTeams builds each activity and hands it a standings list whose entries carry only
 * a team, which gives the activity the teams it lists.
 */
package com.drametor.sevens.settings

import com.drametor.sevens.CoreApplication
import com.drametor.sevens.manager.SubscriptionManager
import com.pl.data.models.SeriesStandings
import com.pl.data.models.StandingEntry
import com.pl.data.models.Team
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The settings' switches as SettingsAdapter reports them: the push topics they subscribe. The
 * activity is attached but not created (its object graph comes later), so its list is set here.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private val fiji = Team(1L, "Fiji", "FIJ")
    private val kenya = Team(2L, "Kenya", "KEN")
    private val app get() = CoreApplication.getInstance()

    private fun settingsListingTeams(vararg teams: Team): SettingsActivity {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).get()
        // getDeclaredField must name the activity's own field exactly, or it throws
        // NoSuchFieldException. isAccessible is needed because that field is not public.
        SettingsActivity::class.java.getDeclaredField("adapter").apply { isAccessible = true }
            .set(activity, SettingsAdapter(activity))
        activity.onStandingsChanged(SeriesStandings().apply {
            setEntries(teams.map { team -> StandingEntry().apply { setTeam(team) } })
        })
        return activity
    }

    @Test
    fun switchesSubscribeTheTeamTopicsInTheAppLanguage() {
        val settings = settingsListingTeams(kenya, fiji)

        // Turning notifications on subscribes one topic per listed team, named TEAMID_ plus the
        // team id plus the language. Kenya (2) and Fiji (1) give TEAMID_2_en and TEAMID_1_en, and
        // the set comparison ignores their order.
        settings.onNotificationsChanged(true)
        assertEquals(setOf("TEAMID_1_en", "TEAMID_2_en"), app.subscriptionList.toSet())

        // Switching Kenya off leaves only Fiji's topic. SubscriptionManager must agree, checked by
        // team id.
        settings.onTeamSubscriptionChanged(kenya, false)
        assertEquals(listOf("TEAMID_1_en"), app.subscriptionList)
        assertTrue(SubscriptionManager.INSTANCE.isSubscribed(1L))
        assertFalse(SubscriptionManager.INSTANCE.isSubscribed(2L))

        // Turning notifications off clears every topic, including Fiji's, whose own switch is
        // still on.
        settings.onNotificationsChanged(false)
        assertTrue(app.subscriptionList.isEmpty())
    }

    @Test
    fun leagueChoiceSetsTheSeries() {
        val settings = settingsListingTeams(fiji)
        // The league is passed by position: 2 must store 41 and 1 must store 40 in
        // favoriteTeamCode.
        settings.onLeagueSelected(2)
        assertEquals(41L, app.favoriteTeamCode)
        settings.onLeagueSelected(1)
        assertEquals(40L, app.favoriteTeamCode)
    }
}
