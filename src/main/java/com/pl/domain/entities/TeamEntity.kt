/*
 * Holds a team's name, logo URL and abbreviation; every field is mutable.
 */
package com.pl.domain.entities

data class TeamEntity(
    override var id: Long,
    var name: String,
    var logoUrl: String,
    var abbreviation: String
) : BaseEntity()
