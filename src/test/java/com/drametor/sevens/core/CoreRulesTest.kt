/*
 * Checks domain rules shared by several screens: UrlProvider's query joining and URL builders, the
 * stats URLs for the men's and women's series, the choice of the current event and live match, and
 * the refresh interval. The fixtures use epoch dates and blank fields, so only the status varies.
 */
package com.drametor.sevens.core

import android.util.Pair
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.extensions.currentEvent
import com.drametor.sevens.core.extensions.findLiveMatch
import com.drametor.sevens.stats.StatsCategories
import com.drametor.sevens.utils.UtilsKt
import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.EventStatusEntity
import com.pl.domain.entities.MatchEntity
import com.pl.domain.entities.MatchStatusEntity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    /**
     * All three dates are the epoch, so status alone can decide the choice of event.
     */
    private fun event(id: Long, status: EventStatusEntity) = DateTime(0).let {
        EventEntity(id, null, "E$id", it, it, it, "mrs", status)
    }

    private fun match(id: Long, status: MatchStatusEntity) = MatchEntity(
        id, "", "", "", "", "", "", emptyList(), "", 0, "", null, status, null, null
    )

    @Test
    fun queryJoinsEncodedValuesAndLeavesOutNullArguments() {
        // Values are URL-encoded (":" to %3A, "," to %2C), the pairs keep list order, and the
        // number 2 is written as text.
        assertEquals(
            "references=RUGBY_TEAM%3A1%2CRUGBY_EVENTGROUP%3A45&page=2",
            UrlProvider.joinQuery("&", "=", listOf(Pair("references", "RUGBY_TEAM:1,RUGBY_EVENTGROUP:45"), Pair("page", 2)))
        )
        // An empty list gives an empty string, with no separators.
        assertEquals("", UrlProvider.joinQuery("&", "=", emptyList()))
        // The null arguments leave no key behind, while pageSize, tagNames and siteId=3 appear.
        assertEquals(
            "https://cmsapi.example/content/app/text/en/?pageSize=10&tagNames=News&siteId=3",
            UrlProvider.buildTextUrl(10, null, null, "News")
        )
        assertEquals("https://cmsapi.example/content/app/video/en/?page=1", UrlProvider.buildVideoUrl(null, 1, null, null))
    }

    @Test
    fun statsUrlsTakeTheSeriesForTheSeasonAndTheGenderTypeForAllTime() {
        val app = RuntimeEnvironment.getApplication() as CoreApplication
        val season = UrlProvider.buildPlayerStatsUrl("TRIES", StatsCategories.Filter.CURRENT_SEASON)
        // The current season uses the series id, 40 for men, with page 0 and page size 20 when
        // none are given.
        assertTrue(season, season.startsWith("https://cmsapi.sportsfeed.example/rugby/stats/topplayers/SERIES/TRIES?series=40&page=0&pageSize=20"))
        val allTime = UrlProvider.buildTeamStatsUrl("POINTS", StatsCategories.Filter.ALL_TIME, 3)
        // All-time stats use the type, 45 for men, and the page argument 3 shows up in the URL.
        assertTrue(allTime, allTime.startsWith("https://cmsapi.sportsfeed.example/rugby/stats/topteams/ALLTIME/POINTS?type=45&page=3&"))

        // Switching to women's changes the series to 41 and the type to 115.
        app.setMens(false)
        assertTrue(UrlProvider.buildTeamStatsUrl("POINTS", StatsCategories.Filter.CURRENT_SEASON).contains("?series=41&"))
        assertTrue(UrlProvider.buildPlayerStatsUrl("TRIES", StatsCategories.Filter.ALL_TIME).contains("?type=115&"))
    }

    @Test
    fun currentEventPicksLiveThenUpcomingThenTheLastCompleted() {
        val completed1 = event(1, EventStatusEntity.Completed)
        val upcoming = event(2, EventStatusEntity.Upcoming)
        val live = event(3, EventStatusEntity.Live)
        val completed2 = event(4, EventStatusEntity.Completed)
        // Live wins wherever it sits. Without it, Upcoming wins. Otherwise the last Completed in
        // list order wins: id 4, not 1. Postponed does not count, and a list holding only Tbc
        // gives null.
        assertEquals(live, listOf(completed1, upcoming, live, completed2).currentEvent())
        assertEquals(upcoming, listOf(completed1, upcoming, completed2).currentEvent())
        assertEquals(completed2, listOf(completed1, completed2, event(5, EventStatusEntity.Postponed)).currentEvent())
        assertNull(listOf(event(6, EventStatusEntity.Tbc)).currentEvent())
    }

    @Test
    fun findLiveMatchPicksLiveThenUpcomingThenTheLastCompleted() {
        val done1 = match(1, MatchStatusEntity.Completed)
        val next = match(2, MatchStatusEntity.Upcoming)
        val playing = match(3, MatchStatusEntity.Live)
        val done2 = match(4, MatchStatusEntity.Completed)
        // The same precedence applies to matches, and an empty list gives null.
        assertEquals(playing, listOf(done1, next, playing, done2).findLiveMatch())
        assertEquals(next, listOf(done1, next, done2).findLiveMatch())
        assertEquals(done2, listOf(done1, done2).findLiveMatch())
        assertNull(emptyList<MatchEntity>().findLiveMatch())
    }

    @Test
    fun liveEventsRefreshEveryHalfMinuteOthersEveryMinute() {
        // Live events refresh every 30 s. Any other status, and no event at all, refresh every 60
        // s.
        assertEquals(30_000L, UtilsKt.refreshIntervalFor(event(1, EventStatusEntity.Live)))
        assertEquals(60_000L, UtilsKt.refreshIntervalFor(event(1, EventStatusEntity.Upcoming)))
        assertEquals(60_000L, UtilsKt.refreshIntervalFor(null))
    }
}
