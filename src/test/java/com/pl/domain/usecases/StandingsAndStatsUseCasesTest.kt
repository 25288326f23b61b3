/*
 * Builds the standings and stats use cases on their real repositories, data stores and mappers,
 * over an ApiService created as a dynamic proxy. The proxy logs each call's method name and first
 * two arguments into calls. It then answers with the JSON held in answers under that method name,
 * parsed by Gson into the return type's inner type and wrapped in a Single. The same() transformer
 * passes streams through unchanged, so results can be read with blockingFirst on the test thread.
 */
package com.pl.domain.usecases

import com.google.gson.Gson
import com.pl.data.datastores.PlayerStatsRemoteDataStore
import com.pl.data.datastores.TeamStandingsRemoteDataStore
import com.pl.data.datastores.TeamStatsRemoteDataStore
import com.pl.data.mappers.PlayerStatEntityMapper
import com.pl.data.mappers.PlayerStatsRootEntityMapper
import com.pl.data.mappers.TeamStandingEntityMapper
import com.pl.data.mappers.TeamStatEntityMapper
import com.pl.data.mappers.TeamStatsRootEntityMapper
import com.pl.data.network.ApiService
import com.pl.data.repositories.PlayerStatsRepositoryImpl
import com.pl.data.repositories.TeamStandingsRepositoryImpl
import com.pl.data.repositories.TeamStatsRepositoryImpl
import com.pl.domain.common.Transformer
import com.pl.domain.entities.PlayerStatEntity
import com.pl.domain.entities.TeamStandingEntity
import io.reactivex.Flowable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The use cases as the app builds them, over an ApiService that answers with the JSON below.
 */
class StandingsAndStatsUseCasesTest {

    private val calls = mutableListOf<String>()

    /**
     * Every ApiService method reaches this one handler, which records the first two arguments of
     * each call.
     */
    private val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
        calls += "${method.name} ${args[0]} ${args[1]}"
        // The first type argument of the method's return type is the type Gson parses into.
        // getValue throws for a method that has no entry in answers.
        val type = (method.genericReturnType as java.lang.reflect.ParameterizedType).actualTypeArguments[0]
        Single.just(Gson().fromJson<Any>(answers.getValue(method.name), type))
    } as ApiService

    /**
     * Declared after api but only read when the proxy is called, by which point this property is
     * initialised. The third row ties with the second at position 2 and 35 points.
     */
    private val answers = mapOf(
        "standings" to """{"entries":[
            {"position":1,"totalPoints":40,"eventPoints":[22,18],"team":{"id":11,"name":"Fiji","abbreviation":"FIJ"}},
            {"position":2,"totalPoints":35,"team":{"id":12,"name":"Samoa","abbreviation":"SAM"}},
            {"position":2,"totalPoints":35,"team":{"id":13,"name":"Kenya","abbreviation":"KEN"}}]}""",
        "playerStats" to """{"metric":"TRIES","scope":"SERIES","entries":[
            {"player":{"id":5,"altId":"p5","name":"Jo"},"team":{"id":11,"name":"Fiji","code":"FIJ"},"value":"12.0"},
            {"value":"n/a"}]}""",
        "teamStats" to """{"metric":"POINTS","scope":"SERIES"}"""
    )

    private fun <T> same() = object : Transformer<T>() {
        override fun apply(upstream: Flowable<T>) = upstream
    }

    @Test
    fun standingsKeepTheCmsRankAndTheirRowOrderUpToTheLimit() {
        val useCase = GetTeamStandingsUseCase(same(), TeamStandingsRepositoryImpl(TeamStandingsRemoteDataStore(api, TeamStandingEntityMapper())))

        // A limit of 2 keeps the first two rows, so the tied third row is dropped.
        val standings = useCase.executeWithLimit(40L, 2).blockingFirst()

        // The second argument that reaches the API is en, supplied below the use case.
        assertEquals(listOf("standings 40 en"), calls)
        // One field follows row order, 0 then 1, and the next keeps the CMS position, 1 then 2. A
        // missing eventPoints gives an empty list.
        assertEquals(
            listOf(
                TeamStandingEntity(11, "Fiji", "FIJ", 40, 0, 1, listOf(22, 18)),
                TeamStandingEntity(12, "Samoa", "SAM", 35, 1, 2, emptyList())
            ),
            standings
        )
    }

    @Test
    fun statsRootsMapTheirMetricAndEntries() {
        val players = GetPlayerStatsUseCase(same(), PlayerStatsRepositoryImpl(PlayerStatsRemoteDataStore(api, PlayerStatsRootEntityMapper(PlayerStatEntityMapper()))))
        val teams = GetTeamStatsUseCase(same(), TeamStatsRepositoryImpl(TeamStatsRemoteDataStore(api, TeamStatsRootEntityMapper(TeamStatEntityMapper()))))

        val playerStats = players.execute("TRIES", 40L).blockingFirst()
        val teamStats = teams.execute("POINTS", 41L).blockingFirst()

        assertEquals(listOf("playerStats TRIES 40", "teamStats POINTS 41"), calls)
        assertEquals("TRIES", playerStats.title)
        // The value string 12.0 becomes the integer 12. An entry with no player or team gets id -1
        // and null names, and n/a gives a value of 0.
        assertEquals(
            listOf(PlayerStatEntity(5, "p5", "Jo", "Fiji", "FIJ", 12), PlayerStatEntity(-1, null, null, null, null, 0)),
            playerStats.stats
        )
        // A root with no entries maps to an empty stats list, with its metric as the title.
        assertEquals("POINTS" to emptyList<Any>(), teamStats.title to teamStats.stats)
    }
}
