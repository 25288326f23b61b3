/*
 * Contract for streaming team statistics for a named statistic and an id.
 */
package com.pl.domain.repositories

import com.pl.domain.entities.TeamStatsRootEntity
import io.reactivex.Flowable

interface TeamStatsRepository {
    fun getTeamStats(statName: String, id: Long): Flowable<TeamStatsRootEntity>
}
