/*
 * Maps one player stat row to a PlayerStatEntity, using -1 when the player id is absent.
 */
package com.pl.data.mappers

import com.pl.data.models.cms.stats.PlayerStatItem
import com.pl.domain.common.Mapper
import com.pl.domain.entities.PlayerStatEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayerStatEntityMapper @Inject constructor(
) : Mapper<PlayerStatItem, PlayerStatEntity>() {

    /**
     * The value is parsed as a float and truncated toward zero, so "12.7" gives 12; a missing or
     * unparsable value gives 0.
     */
    override fun mapFrom(from: PlayerStatItem): PlayerStatEntity {
        return PlayerStatEntity(
            id = from.player?.id?.toLong() ?: -1,
            altId = from.player?.altId,
            playerName = from.player?.name,
            teamName = from.team?.name,
            teamCode = from.team?.code,
            value = from.value?.toFloatOrNull()?.toLong() ?: 0,
        )
    }
}
