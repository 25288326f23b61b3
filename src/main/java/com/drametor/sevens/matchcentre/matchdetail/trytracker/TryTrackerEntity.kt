/*
 * Holds one try for display: nullable player, team, minute and video, plus whether the scoring
 * side is home.
 */
package com.drametor.sevens.matchcentre.matchdetail.trytracker

import com.pl.data.models.Team
import com.pl.data.models.cms.match.Player
import com.pl.data.models.cms.video.VideoItem

data class TryTrackerEntity(
    val player: Player?,
    val team: Team?,
    val minute: Int?,
    val videoItem: VideoItem?,
    val isHomeTeam: Boolean
)
