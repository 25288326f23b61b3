/*
 * Holds account data in which every field is nullable, so absent values stay null; attribute keys
 * use AttributeName.
 */
package com.pl.library.sso.core.data.network.dtos

import com.pl.library.sso.domain.entities.AttributeName

data class AccountResponse(
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val emailVerified: Boolean?,
    val attributes: Map<AttributeName, List<String>>?
)
