/*
 * Holds a team's Int id, name and code, all of them non-null.
 */
package com.pl.data.models.cms.stats

data class Team(
    val id: Int,
    val name: String,
    val code: String
)
