/*
 * Runs EventEntityMapper and MatchesEntityMapper over JSON parsed by a plain Gson and checks the
 * derived status, scores, team names and start times. Event dates are set relative to the current
 * clock, so the status cases hold on any day. A match's start comes from its time label, or from
 * the current time when the label cannot be parsed.
 */
package com.pl.data.mappers

import com.google.gson.Gson
import com.pl.data.models.Event
import com.pl.data.models.cms.match.Match
import com.pl.domain.entities.EventStatusEntity
import com.pl.domain.entities.MatchStatusEntity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EventAndMatchMappersTest {

    private val gson = Gson()
    private val eventMapper = EventEntityMapper(EventDateTimeMapper())
    private val matchMapper = MatchesEntityMapper(DateTimeMapper(), MatchStatusEntityMapper())

    /**
     * Builds an Event whose start and end lie whole days from now, at zero offset. A day is
     * 86,400,000 ms, so event(-1, 1) runs from yesterday to tomorrow. The default status name
     * Normal leaves the status to the dates.
     */
    private fun event(startDays: Int, endDays: Int, statusName: String = "Normal"): Event {
        val day = 24 * 3600 * 1000L
        val now = System.currentTimeMillis()
        return gson.fromJson(
            """{"id":7,"abbr":"Dubai","start":{"millis":${now + startDays * day},"gmtOffset":0},
               "end":{"millis":${now + endDays * day},"gmtOffset":0},"eventStatus":{"eventStatusName":"$statusName"}}""",
            Event::class.java
        )
    }

    private fun match(json: String) = matchMapper.mapFrom(gson.fromJson(json, Match::class.java))

    @Test
    fun eventStatusFollowsItsDatesUnlessTheCmsNamesOne() {
        assertEquals(EventStatusEntity.Upcoming, eventMapper.mapFrom(event(1, 3)).status)
        assertEquals(EventStatusEntity.Live, eventMapper.mapFrom(event(-1, 1)).status)
        assertEquals(EventStatusEntity.Completed, eventMapper.mapFrom(event(-3, -1)).status)
        // A status named by the CMS wins over dates that on their own would give Completed.
        assertEquals(EventStatusEntity.Postponed, eventMapper.mapFrom(event(-3, -1, "Postponed")).status)
    }

    @Test
    fun eventStartIsTheVenueTimeAndTheEditorialDatesKeepTheCmsFields() {
        val millis = DateTime(2023, 12, 2, 9, 0, DateTimeZone.UTC).millis
        val entity = eventMapper.mapFrom(
            gson.fromJson("""{"id":7,"start":{"millis":$millis,"gmtOffset":4},"end":{"millis":$millis,"gmtOffset":4}}""", Event::class.java)
        )

        // The start is shifted by gmtOffset, so 9:00 UTC with offset 4 becomes 5:00 UTC.
        // editorialStart keeps the raw millis.
        assertEquals(DateTime(2023, 12, 2, 5, 0, DateTimeZone.UTC).millis, entity.start.millis)
        assertEquals(millis, entity.editorialStart.millis)
    }

    @Test
    fun matchStatusAndScores() {
        // Status L2 maps to Live and the two-element scores list is kept as it is. The first team
        // is home and the second away.
        val live = match("""{"matchId":3,"status":"L2","scores":[12,7],"teams":[{"id":1,"name":"Fiji"},{"id":2,"name":"Samoa"}]}""")
        assertEquals(MatchStatusEntity.Live, live.status)
        assertEquals(listOf(12, 7), live.scores)
        assertEquals("Fiji" to "Samoa", live.homeTeamName to live.awayTeamName)

        // A match with no scores gets two zeros, and LS maps to Upcoming rather than Live.
        val completed = match("""{"matchId":4,"status":"C"}""")
        assertEquals(MatchStatusEntity.Completed, completed.status)
        assertEquals(listOf(0, 0), completed.scores)
        assertEquals(MatchStatusEntity.Upcoming, match("""{"matchId":5,"status":"LS"}""").status)
    }

    @Test
    fun matchStartComesFromItsTimeLabelOrNowWhenTheLabelCannotBeParsed() {
        // The label's offset is applied: 14:30 at +0400 is 10:30 UTC.
        val labelled = match("""{"matchId":3,"time":{"label":"Sat 2 Dec 2023, 14:30 GMT+0400"}}""")
        assertEquals(DateTime(2023, 12, 2, 10, 30, DateTimeZone.UTC).millis, labelled.startDate?.millis)

        // A label with a zone name instead of a numeric offset cannot be parsed, so the start
        // falls back to the current time. The test checks it lies between two clock reads taken
        // around the call.
        val before = System.currentTimeMillis()
        val unparsed = match("""{"matchId":4,"time":{"label":"Sat 2 Dec 2023, 14:30 GST"}}""")
        assertTrue(unparsed.startDate!!.millis in before..System.currentTimeMillis())
    }
}
