/*
 * Builds an AuthToken from a nullable token response, using empty strings and zero expiries for
 * missing fields, and stamps it with the current clock time.
 */
package com.pl.library.sso.core.mapping

import com.pl.library.sso.core.data.network.dtos.AuthTokenResponse
import com.pl.library.sso.core.domain.entities.AuthToken
import com.pl.library.sso.core.time.ClockService

internal class AuthTokenMapper(
    private val clockService: ClockService
) : Mapper<AuthTokenResponse, AuthToken>() {

    /**
     * createdAt comes from the injected ClockService at the moment of mapping, not from the
     * response, so mapping the same response twice gives different timestamps.
     */
    override fun map(dto: AuthTokenResponse?): AuthToken = AuthToken(
        accessToken = dto?.accessToken.orEmpty(),
        expiresIn = dto?.expiresIn ?: 0,
        refreshExpiresIn = dto?.refreshExpiresIn ?: 0,
        refreshToken = dto?.refreshToken.orEmpty(),
        tokenType = dto?.tokenType.orEmpty(),
        createdAt = clockService.getTimeMillis(),
    )

}
