/*
 * Holds a list of impact players, each with a position, person and team details, and a total.
 */
package com.pl.data.models.cms.rubgyEvent

data class DhlWidgetModel(
    val impactPlayers: List<ImpactPlayer>
) {
    data class ImpactPlayer(
        val position: Int,
        val personId: Int,
        val personName: String,
        val teamName: String,
        val teamCode: String,
        val total: Int
    )
}
