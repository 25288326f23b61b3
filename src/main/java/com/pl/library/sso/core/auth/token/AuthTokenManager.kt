/*
 * Serves the auth token from a Store: it saves and clears the token, and on load it refreshes the
 * token over the network when only the access token has expired. loadToken reads the cached token
 * through getAuthToken and compares both expiry times with the clock. It then returns the token,
 * fails with SessionExpired, or calls refreshAuthToken, which asks authService for a new token,
 * maps it and saves it back to the same tokenStore. Each public operation logs its attempt and
 * outcome, and any thrown exception becomes a Generic failure carrying one of the companion
 * messages.
 */
package com.pl.library.sso.core.auth.token

import androidx.annotation.VisibleForTesting
import com.pl.library.sso.core.contracts.repository.token.TokenRepository
import com.pl.library.sso.core.contracts.transfer.Store
import com.pl.library.sso.core.data.network.AuthService
import com.pl.library.sso.core.data.network.dtos.AuthTokenResponse
import com.pl.library.sso.core.domain.entities.AuthToken
import com.pl.library.sso.core.domain.entities.SsoError.Generic
import com.pl.library.sso.core.domain.entities.SsoError.SessionExpired
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.entities.SsoResult.Failure
import com.pl.library.sso.core.domain.entities.SsoResult.Success
import com.pl.library.sso.core.domain.ext.save
import com.pl.library.sso.core.domain.ext.toFailure
import com.pl.library.sso.core.domain.ext.toResult
import com.pl.library.sso.core.domain.ext.toSuccess
import com.pl.library.sso.core.mapping.ErrorMapper
import com.pl.library.sso.core.mapping.Mapper
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.core.time.ClockService
import com.pl.library.sso.domain.entities.SsoConfig
import java.util.concurrent.TimeUnit

internal class AuthTokenManager(
    private val authService: AuthService,
    private val tokenStore: Store<AuthToken>,
    private val tokenMapper: Mapper<AuthTokenResponse, AuthToken>,
    private val errorMapper: ErrorMapper,
    private val clockService: ClockService,
    private val ssoConfig: SsoConfig,
    private val loggingService: LoggingService
) : TokenRepository {

    /**
     * These messages are used both in logs and as the text of Generic failures;
     * FAILED_TO_MAP_AUTH_TOKEN is only passed to toResult.
     */
    companion object {
        private const val FAILED_TO_DELETE_AUTH_TOKEN = "Failed to delete AuthToken"
        private const val FAILED_TO_GET_AUTH_TOKEN = "Failed to load token from cache"
        private const val FAILED_TO_REFRESH_AUTH_TOKEN = "Failed to refresh AuthToken"
        private const val FAILED_TO_MAP_AUTH_TOKEN = "Failed to map AuthToken response"
        private const val FAILED_TO_SAVE_AUTH_TOKEN = "Failed to save AuthToken"
    }

    /**
     * Saves an access token to the cache
     *
     * @param [authToken] AuthToken containing all of the token information
     */
    override suspend fun saveToken(authToken: AuthToken): SsoResult<Unit> = try {
        loggingService.log("saveAuthToken >>> Attempting to save AuthToken...")
        // The token returned by a successful save is dropped, so the caller only learns whether
        // the save worked; a Failure keeps its original error.
        val result: SsoResult<Unit> = when (val saveResult = authToken.save(tokenStore, FAILED_TO_SAVE_AUTH_TOKEN)) {
            is Failure -> Failure(saveResult.error)
            is Success -> Success(Unit)
        }
        if (result is Failure) {
            loggingService.log("saveAuthToken >>> $FAILED_TO_SAVE_AUTH_TOKEN")
        }
        if (result is Success) {
            loggingService.log("saveAuthToken >>> Successfully saved AuthToken")
        }
        result
    } catch (e: Exception) {
        // Any exception thrown while saving or logging ends here; its detail goes only to the log
        // and the caller sees a Generic failure.
        loggingService.logE(FAILED_TO_SAVE_AUTH_TOKEN, e)
        Generic(FAILED_TO_SAVE_AUTH_TOKEN).toFailure()
    }

    /**
     * Returns the cached access token
     * If the access token has expired but the refresh token has not, the token is refreshed
     */
    override suspend fun loadToken(): SsoResult<AuthToken> = when (val cachedToken = getAuthToken()) {
        is Failure -> Failure(cachedToken.error)
        is Success -> {
            val authToken = cachedToken.content
            val now = clockService.getTimeMillis()
            // createdAt is compared with clockService.getTimeMillis(), so it is taken as
            // milliseconds, while expiresIn and refreshExpiresIn are seconds. Example: createdAt
            // 1,000,000, expiresIn 300 and refreshExpiresIn 1800 give expiry times 1,300,000 and
            // 2,800,000.
            val accessTokenExpiryTime = authToken.createdAt + TimeUnit.SECONDS.toMillis(authToken.expiresIn)
            val refreshTokenExpiryTime = authToken.createdAt + TimeUnit.SECONDS.toMillis(authToken.refreshExpiresIn)

            // With those numbers, now 1,200,000 returns the cached token, now 2,000,000 triggers a
            // refresh and now 3,000,000 fails with SessionExpired; a time equal to the access
            // expiry still counts as valid.
            when {
                // Both times must have passed; if the refresh expiry is earlier than the access
                // expiry and only the refresh expiry has passed, the next branch still returns the
                // cached token.
                now > accessTokenExpiryTime && now > refreshTokenExpiryTime -> SessionExpired.toFailure()
                now <= accessTokenExpiryTime -> Success(authToken)
                else -> refreshAuthToken(authToken)
            }
        }
    }

    @VisibleForTesting
    internal suspend fun refreshAuthToken(authToken: AuthToken): SsoResult<AuthToken> = try {
        loggingService.log("refreshAuthToken >>> Attempting to refresh AuthToken...")
        // Uses the cached refresh token and the configured clientId; toResult turns the network
        // response into an SsoResult using the token and error mappers.
        val mappedResult = authService.refreshAuthToken(
            authToken.refreshToken,
            ssoConfig.clientId
        ).toResult(
            tokenMapper,
            errorMapper,
            FAILED_TO_MAP_AUTH_TOKEN
        )
        // The refreshed token is written back to tokenStore so later loadToken calls see it. The
        // save result is returned as is, so a failed save makes the refresh fail even though the
        // network call worked.
        val result: SsoResult<AuthToken> = when (mappedResult) {
            is Failure -> Failure(mappedResult.error)
            is Success -> mappedResult.content.save(tokenStore, FAILED_TO_SAVE_AUTH_TOKEN)
        }
        if (result is Failure) {
            loggingService.log("refreshAuthToken >>> $FAILED_TO_REFRESH_AUTH_TOKEN")
        }
        if (result is Success) {
            loggingService.log("refreshAuthToken >>> Successfully refreshed AuthToken")
        }
        result
    } catch (e: Exception) {
        // Exceptions from the network call, mapping or saving all end here as a Generic refresh
        // failure.
        loggingService.logE(FAILED_TO_REFRESH_AUTH_TOKEN, e)
        Generic(FAILED_TO_REFRESH_AUTH_TOKEN).toFailure()
    }

    /**
     * Function for clearing the AuthToken from the store
     */
    override suspend fun clearToken(): SsoResult<Unit> = try {
        loggingService.log("deleteAuthToken >>> Attempting to delete AuthToken...")
        // The boolean result of clear() is the only sign of whether deletion happened.
        val result: SsoResult<Unit> = if (tokenStore.clear()) Success(Unit)
        else Generic(FAILED_TO_DELETE_AUTH_TOKEN).toFailure()

        if (result is Failure) {
            loggingService.log("deleteAuthToken >>> $FAILED_TO_DELETE_AUTH_TOKEN")
        }
        if (result is Success) {
            loggingService.log("deleteAuthToken >>> Successfully deleted AuthToken")
        }
        result
    } catch (e: Exception) {
        loggingService.logE(FAILED_TO_DELETE_AUTH_TOKEN, e)
        Generic(FAILED_TO_DELETE_AUTH_TOKEN).toFailure()
    }

    /**
     * Function for getting access token from cache
     */
    internal suspend fun getAuthToken(): SsoResult<AuthToken> = try {
        loggingService.log("getAuthToken >>> Attempting to get AuthToken...")
        // A null from load() becomes a Generic failure, so loadToken reports a missing token the
        // same way as an exception during loading.
        val result: SsoResult<AuthToken> = tokenStore.load()?.toSuccess() ?: Generic(FAILED_TO_GET_AUTH_TOKEN).toFailure()
        if (result is Failure) {
            loggingService.log("getAuthToken >>> Failed to retrieve AuthToken")
        }
        if (result is Success) {
            loggingService.log("getAuthToken >>> Successfully retrieved AuthToken")
        }
        result
    } catch (e: Exception) {
        loggingService.logE(FAILED_TO_GET_AUTH_TOKEN, e)
        Generic(FAILED_TO_GET_AUTH_TOKEN).toFailure()
    }
}
