/*
 * Closed set of three singleton match states, so `when` can be exhaustive.
 */
package com.pl.domain.entities

sealed class MatchStatusEntity {
    object Upcoming : MatchStatusEntity()
    object Live : MatchStatusEntity()
    object Completed : MatchStatusEntity()
}
