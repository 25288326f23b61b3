/*
 * One disciplinary event record; every field is nullable and needs checking.
 */
package com.pl.data.models.cms.match

data class DisciplinaryItem(
    val phase: String?,
    val time: Time?,
    val type: String?,
    val typeLabel: String?,
    val playerId: Int?
)
