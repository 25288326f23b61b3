/*
 * Wraps a player stats table: the metric becomes the title and each entry is converted by
 * PlayerStatEntityMapper, with an empty list used when the collection mapping yields no value.
 */
package com.pl.data.mappers

import com.pl.data.models.cms.stats.PlayerStatsRoot
import com.pl.domain.common.Mapper
import com.pl.domain.common.Optional
import com.pl.domain.entities.PlayerStatsRootEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayerStatsRootEntityMapper @Inject constructor(
    private val playerStatEntityMapper: PlayerStatEntityMapper
) : Mapper<PlayerStatsRoot, PlayerStatsRootEntity>() {

    override fun mapFrom(from: PlayerStatsRoot): PlayerStatsRootEntity {
        return PlayerStatsRootEntity(
            title = from.metric,
            stats = playerStatEntityMapper.mapOptionalCollection(Optional(from.entries)).value ?: listOf(),
        )
    }
}
