/*
 * Declares the calls for registering, signing in with credentials or a token, refreshing tokens,
 * deleting a session, resetting credentials and resending or retrying emails. Each call suspends
 * and reports its outcome through SsoResult.
 */
package com.pl.library.sso.core.contracts.repository.auth

import com.pl.library.sso.core.data.network.dtos.ResendResetCredentialsEmailBody
import com.pl.library.sso.core.data.network.dtos.ResendVerifyEmailBody
import com.pl.library.sso.core.domain.entities.AuthToken
import com.pl.library.sso.core.domain.entities.SsoResult

/**
 * Suspending authentication operations; every result is wrapped in SsoResult.
 */
interface AuthRepository {

    /**
     * Besides the fixed email, username, password and name fields, attributes carries extra string
     * values keyed by name.
     */
    suspend fun registerAccount(email: String,
                                username: String,
                                password: String,
                                firstName: String,
                                lastName: String,
                                attributes: Map<String, String>): SsoResult<Unit>

    suspend fun authenticateWithToken(token: String): SsoResult<AuthToken>

    /**
     * A session is identified for deletion by its refresh token.
     */
    suspend fun deleteSession(refreshToken: String): SsoResult<Unit>

    /**
     * A refresh takes the client id and secret along with the refresh token and yields an
     * AuthToken.
     */
    suspend fun refreshToken(refreshToken: String, clientId: String, clientSecret: String): SsoResult<AuthToken>

    /**
     * Resetting pairs the identifier and new password with tokenKey; success carries no value.
     */
    suspend fun resetCredentials(identifier: String, password: String, tokenKey: String): SsoResult<Unit>

    suspend fun resendResetCredentialsEmail(resendResetCredentialsEmailDTO: ResendResetCredentialsEmailBody): SsoResult<Unit>

    suspend fun resendVerifyEmail(verifyEmailDTO: ResendVerifyEmailBody): SsoResult<Unit>

    /**
     * The otp argument may be null; callers that omit it send none.
     */
    suspend fun authenticateWithCredentials(identifier: String, password: String, otp: String? = null): SsoResult<AuthToken>

    suspend fun retryVerifyEmail(verifyEmailDTO: ResendVerifyEmailBody): SsoResult<Unit>
}
