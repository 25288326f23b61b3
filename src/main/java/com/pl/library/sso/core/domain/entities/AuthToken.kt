/*
 * Data holder for access and refresh tokens with their expiry values.
 */
package com.pl.library.sso.core.domain.entities

data class AuthToken(
    val accessToken: String,
    val expiresIn: Long,
    val refreshExpiresIn: Long,
    val refreshToken: String,
    val tokenType: String,
    var createdAt: Long
)
