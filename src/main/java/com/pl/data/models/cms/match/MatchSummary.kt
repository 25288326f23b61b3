/*
 * Pairs a match with its teams in a mutable ArrayList.
 */
package com.pl.data.models.cms.match

import java.util.ArrayList

data class MatchSummary(
    val match: Match, val teams: ArrayList<Team>
)
