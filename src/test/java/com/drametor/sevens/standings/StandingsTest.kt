/*
 * Robolectric tests for the standings screen, the home screen's short table and the standings
 * adapter's rows. The presenters get real use cases wired to inline repositories, which return the
 * fixed seven-team `table` and the one-event `events` list. Each repository call appends its id to
 * `requested`, so a test can check which ids the presenters asked for. Views are either a
 * recording class or a dynamic proxy, and assertions read back what the presenters pushed into
 * them.
 */
package com.drametor.sevens.standings

import android.widget.FrameLayout
import android.widget.TextView
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.home.HomeContract
import com.drametor.sevens.home.HomePresenter
import com.drametor.sevens.standings.view.TeamStandingEmptyView
import com.drametor.sevens.standings.view.TeamStandingView
import com.pl.domain.common.Transformer
import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.EventStatusEntity
import com.pl.domain.entities.TeamStandingEntity
import com.pl.domain.repositories.EventsRepository
import com.pl.domain.repositories.PlayerStatsRepository
import com.pl.domain.repositories.TeamStatsRepository
import com.pl.domain.repositories.TeamStandingsRepository
import com.pl.domain.usecases.GetEventsUseCase
import com.pl.domain.usecases.GetPlayerStatsUseCase
import com.pl.domain.usecases.GetTeamStandingsUseCase
import com.pl.domain.usecases.GetTeamStatsUseCase
import io.reactivex.Flowable
import java.lang.reflect.Proxy
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.worldrugby.sevens.R

@RunWith(RobolectricTestRunner::class)
class StandingsTest {

    private val app get() = RuntimeEnvironment.getApplication() as CoreApplication

    /**
     * Builds a team row: the name is "Team <id>", the short name "T<id>", and the next value is
     * ten times the id, so team(3, 3, 0) gives "Team 3", "T3", 30 with position 3 and order 0.
     */
    private fun team(id: Long, position: Int, order: Int, vararg eventPoints: Int) =
        TeamStandingEntity(id, "Team $id", "T$id", 10 * id.toInt(), order, position, eventPoints.toList())

    /**
     * Returns the upstream unchanged, so use cases built with it pass the repository's Flowable
     * through with no added operators.
     */
    private fun <T> same() = object : Transformer<T>() {
        override fun apply(upstream: Flowable<T>) = upstream
    }

    /** Seven teams as the CMS lists them, out of rank order. */
    private val table = listOf(team(3, 3, 0), team(1, 1, 1), team(7, 7, 2), team(2, 2, 3), team(6, 6, 4), team(4, 4, 5), team(5, 5, 6))

    /**
     * Filled by both repositories in call order; it is never cleared, which is fine only because
     * JUnit builds a new instance for each test.
     */
    private val requested = mutableListOf<Long>()
    /**
     * One completed event whose three dates are all the epoch in UTC; lazy so the same list
     * instance is returned and compared.
     */
    private val events by lazy { listOf(DateTime(0, DateTimeZone.UTC).let { EventEntity(9, null, "Dubai", it, it, it, "mrs", EventStatusEntity.Completed) }) }

    private val standingsUseCase = GetTeamStandingsUseCase(same(), object : TeamStandingsRepository {
        // The id is recorded when getStandings is called, not when the Flowable is subscribed.
        override fun getStandings(id: Long): Flowable<Collection<TeamStandingEntity>> = Flowable.just<Collection<TeamStandingEntity>>(table).also { requested += id }
    })
    private val eventsUseCase = GetEventsUseCase(same(), object : EventsRepository {
        // Throws, so any use of the single-event lookup fails the test.
        override fun getEvent(id: Long): Flowable<EventEntity> = throw UnsupportedOperationException()
        override fun getEvents(id: Long): Flowable<Collection<EventEntity>> = Flowable.just<Collection<EventEntity>>(events).also { requested += id }
    })

    /**
     * Keeps every loading flag in order and the last collection shown; showError rethrows, so any
     * error reaching the view fails the test.
     */
    private class RecordingView : StandingsContract.View {
        val loading = mutableListOf<Boolean>()
        var standings: Collection<TeamStandingEntity>? = null
        var events: Collection<EventEntity>? = null
        override fun setLoading(isLoading: Boolean) { loading += isLoading }
        override fun showStandings(standings: Collection<TeamStandingEntity>) { this.standings = standings }
        override fun showEvents(events: Collection<EventEntity>) { this.events = events }
        override fun showError(throwable: Throwable) = throw throwable
    }

    @Test
    fun theFullTableShowsEveryTeamOfTheChosenSeriesByRank() {
        app.setMens(false)
        val view = RecordingView()

        StandingsPresenter(view, standingsUseCase, eventsUseCase).load()

        // With setMens(false), both the standings and the events repositories must be asked for
        // 41, one call each.
        assertEquals(listOf(41L, 41L), requested)
        // The table is listed by order as 3, 1, 7, 2, 6, 4, 5, so getting 1 to 7 shows the rows
        // were sorted by position, not by order.
        assertEquals((1L..7L).toList(), view.standings!!.map { it.id })
        assertEquals(events, view.events!!.toList())
        // Only the final flag is checked, so the spinner must end hidden.
        assertEquals(false, view.loading.last())
    }

    @Test
    fun theHomeTableShowsTheFirstFiveAndOpensTheFullTable() {
        val calls = mutableMapOf<String, Any?>()
        // Records each called method's first argument by method name; a later call to the same
        // method overwrites the earlier one.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeContract.View::class.java)) { _, method, args ->
            calls[method.name] = args?.firstOrNull()
        } as HomeContract.View
        // One proxy implements both stats repositories and answers every call with an empty
        // Flowable, so the stats use cases emit nothing.
        val noStats = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlayerStatsRepository::class.java, TeamStatsRepository::class.java)) { _, _, _ ->
            Flowable.empty<Any>()
        }
        val presenter = HomePresenter(view, GetPlayerStatsUseCase(same(), noStats as PlayerStatsRepository),
            GetTeamStatsUseCase(same(), noStats as TeamStatsRepository), standingsUseCase, eventsUseCase)

        presenter.load()
        presenter.onFullStandingsClicked()

        // The five best ranked, by rank.
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), (calls["showTeamStandings"] as Collection<*>).map { (it as TeamStandingEntity).id })
        // Only the key's presence is checked, since the recorded argument may be null.
        assertTrue("openStandings" in calls)
    }

    @Test
    fun tableRowsFollowTheHeaderWithThePickedPointsColumnOrOneEmptyRow() {
        val parent = FrameLayout(app)
        val adapter = StandingsAdapter()
        adapter.setStandings(listOf(team(1, 1, 0, 22, 18), team(2, 2, 1, 20)))
        adapter.columnOffset = 2

        // One header row plus one row per team.
        assertEquals(3, adapter.itemCount)
        assertEquals(R.layout.adapter_standings_header, adapter.getItemViewType(0))
        // Creates and binds each holder through its view type, as RecyclerView would, then casts
        // to the team row view.
        val rows = (1..2).map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }.itemView as TeamStandingView
        }
        fun TeamStandingView.text(id: Int) = findViewById<TextView>(id).text.toString()
        assertEquals(listOf("1", "2"), rows.map { it.text(R.id.standings_team_pos) })
        assertEquals(listOf("Team 1", "Team 2"), rows.map { it.text(R.id.standings_team_name) })
        // The second event's points; a team without them shows 0.
        assertEquals(listOf("18", "0"), rows.map { it.text(R.id.standings_team_pts) })

        adapter.setStandings(emptyList())
        // With no teams, the header stays and one empty row takes the teams' place.
        assertEquals(2, adapter.itemCount)
        assertTrue(adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)).itemView is TeamStandingEmptyView)
    }
}
