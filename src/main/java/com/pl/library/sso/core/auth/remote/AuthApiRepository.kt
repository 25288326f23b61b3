/*
 * Implements AuthRepository by forwarding each call to AuthService and turning the reply into an
 * SsoResult. All nine methods share one shape: switch to the dispatcher returned by
 * dispatcherProvider.io(), log the attempt, call the service, convert the response with toResult,
 * log the outcome, and turn any thrown Exception into an SsoError.Generic failure. Methods that
 * return AuthToken also pass tokenMapper to toResult. Methods that return Unit pass only
 * errorMapper and a fallback message. ssoConfig supplies clientId, and for one call redirectUri,
 * at call time. Nothing is kept between calls apart from the injected dependencies.
 */
package com.pl.library.sso.core.auth.remote

import com.pl.library.sso.core.contracts.repository.auth.AuthRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.data.network.AuthService
import com.pl.library.sso.core.data.network.dtos.AuthTokenResponse
import com.pl.library.sso.core.data.network.dtos.ResendResetCredentialsEmailBody
import com.pl.library.sso.core.data.network.dtos.ResendVerifyEmailBody
import com.pl.library.sso.core.domain.entities.AuthToken
import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.ext.onFailure
import com.pl.library.sso.core.domain.ext.onSuccess
import com.pl.library.sso.core.domain.ext.toFailure
import com.pl.library.sso.core.domain.ext.toResult
import com.pl.library.sso.core.mapping.ErrorMapper
import com.pl.library.sso.core.mapping.Mapper
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.domain.entities.SsoConfig
import kotlinx.coroutines.withContext

/**
 * All dependencies come in through the constructor and no field is reassigned, so this class adds
 * no ordering rule between its methods.
 */
internal class AuthApiRepository(
    private val apiService: AuthService,
    private val tokenMapper: Mapper<AuthTokenResponse, AuthToken>,
    private val errorMapper: ErrorMapper,
    private val ssoConfig: SsoConfig,
    private val dispatcherProvider: DispatcherProvider,
    private val loggingService: LoggingService
) : AuthRepository {

    /**
     * Sends the body unchanged to resendVerifyGuardianEmail. The result carries no data, so
     * toResult gets only errorMapper and a message, with no tokenMapper.
     */
    override suspend fun retryVerifyEmail(body: ResendVerifyEmailBody): SsoResult<Unit> = withContext(dispatcherProvider.io()) {
        try {
            // The body is written through its string form, so whatever that prints ends up in the
            // log.
            loggingService.log("requestGuardianEmail >>> Attempting to request guardian email... >>> body = $body")
            val response = apiService.resendVerifyGuardianEmail(body)
            // The chained onFailure and onSuccess blocks only log. The value the chain yields is
            // the value of the try block and becomes the method's result.
            response.toResult(errorMapper, "Failed to request verification guardian")
                .onFailure {
                    loggingService.log("requestGuardianEmail >>> Failed to request guardian email")
                }
                .onSuccess {
                    loggingService.log("requestGuardianEmail >>> Successfully requested guardian email")
                }
        } catch (e: Exception) {
            // This catches any Exception thrown inside the try, including one from toResult or the
            // logging calls. The throwable is logged, then replaced by a Generic error with a
            // fixed message, so callers never see the original exception type.
            loggingService.logE("Failed to request verification guardian", e)
            SsoError.Generic("Failed to request verification guardian").toFailure()
        }
    }

    /**
     * Sends the refresh token together with the configured clientId to the service's logout call.
     * Success yields Unit.
     */
    override suspend fun deleteSession(refreshToken: String): SsoResult<Unit> = withContext(dispatcherProvider.io()) {
        try {
            // The token is never put into the log; the fixed text *** stands in its place.
            loggingService.log("logout >>> Attempting to logout user... >>> refreshToken = ***")
            // clientId is read from ssoConfig on every call rather than cached in a field.
            val clientId = ssoConfig.clientId
            val response = apiService.logout(refreshToken, clientId)
            response.toResult(errorMapper, "Failed to clear auth cache")
                .onFailure {
                    loggingService.log("logout >>> Failed to log out user")
                }
                .onSuccess {
                    loggingService.log("logout >>> Successfully logged out user")
                }
        } catch (e: Exception) {
            loggingService.logE("Failed to clear auth cache", e)
            SsoError.Generic("Failed to clear auth cache").toFailure()
        }
    }

    /**
     * tabId may be null and is passed through as is. On success, the three-argument toResult uses
     * tokenMapper to turn AuthTokenResponse into AuthToken.
     */
    override suspend fun authenticateWithCredentials(email: String, password: String, tabId: String?): SsoResult<AuthToken> = withContext(dispatcherProvider.io()) {
        try {
            // The email is logged as given, while the password is always masked.
            loggingService.log("authenticateWithCredentials >>> Attempting to authenticate user... >>> email = $email, password = ***")
            val clientId = ssoConfig.clientId
            val response = apiService.authenticateWithCredentials(email, password, tabId, clientId)
            response.toResult(tokenMapper, errorMapper, "Failed to map AuthToken response")
                .onFailure {
                    loggingService.log("authenticateWithCredentials >>> Failed to authenticate user")
                }
                .onSuccess {
                    loggingService.log("authenticateWithCredentials >>> Successfully authenticated user")
                }
        } catch (e: Exception) {
            loggingService.logE("Failed to authenticate", e)
            SsoError.Generic("Failed to authenticate").toFailure()
        }
    }

    /**
     * All fields and the attrs map go to register unchanged, together with the configured
     * clientId. An empty attrs map is forwarded like any other.
     */
    override suspend fun registerAccount(email: String,
                                         username: String,
                                         password: String,
                                         firstName: String,
                                         lastName: String,
                                         attrs: Map<String, String>): SsoResult<Unit> = withContext(dispatcherProvider.io()) {
        try {
            // Every field except the password is logged, including the string form of attrs.
            loggingService.log("register >>> Attempting to register user... >>> email = $email, username = $username, password = ***, firstname = $firstName, lastname = $lastName, attrs = $attrs")
            val clientId = ssoConfig.clientId
            val response = apiService.register(email, username, password, firstName, lastName, attrs, clientId)
            response.toResult(errorMapper, "Failed to register")
                .onFailure {
                    loggingService.log("register >>> Failed to register user")
                }
                .onSuccess {
                    loggingService.log("register >>> Successfully registered user")
                }
        } catch (e: Exception) {
            loggingService.logE("Failed to register", e)
            SsoError.Generic("Failed to register").toFailure()
        }
    }

    /**
     * Forwards email, password and tabId to authenticateWithJwt with no clientId. The reply is
     * mapped through tokenMapper, just as in authenticateWithCredentials.
     */
    override suspend fun refreshToken(email: String, password: String, tabId: String): SsoResult<AuthToken> = withContext(dispatcherProvider.io()) {
        try {
            // Only tabId is interpolated here; the other values shown are the literal text ***,
            // whatever the inputs are.
            loggingService.log("authenticateWithJwt >>> Attempting to authenticate user... >>> jwt = ***, clientId = ***, tabId = $tabId")
            val response = apiService.authenticateWithJwt(email, password, tabId)
            response.toResult(tokenMapper, errorMapper, "Failed to map AuthToken response")
                .onFailure {
                    loggingService.log("authenticateWithJwt >>> Failed to authenticate user")
                }
                .onSuccess {
                    loggingService.log("authenticateWithJwt >>> Successfully authenticated user")
                }
        } catch (e: Exception) {
            loggingService.logE("Failed to authenticate", e)
            SsoError.Generic("Failed to authenticate").toFailure()
        }
    }

    /**
     * Same shape as retryVerifyEmail and takes the same body type, but calls the service's
     * resendVerifyEmail. Changes to one method do not carry over to the other.
     */
    override suspend fun resendVerifyEmail(body: ResendVerifyEmailBody): SsoResult<Unit> = withContext(dispatcherProvider.io()) {
        try {
            loggingService.log("requestVerificationEmail >>> Attempting to request verification email... >>> body = $body")
            val response = apiService.resendVerifyEmail(body)
            response.toResult(errorMapper, "Failed to request verification email")
                .onFailure {
                    loggingService.log("requestVerificationEmail >>> Failed to request verification email")
                }
                .onSuccess {
                    loggingService.log("requestVerificationEmail >>> Successfully requested verification email")
                }
        } catch (e: Exception) {
            loggingService.logE("Failed to request verification email", e)
            SsoError.Generic("Failed to request verification email").toFailure()
        }
    }

    /**
     * Passes the body to resendResetCredentialsEmail; the result carries no data.
     */
    override suspend fun resendResetCredentialsEmail(body: ResendResetCredentialsEmailBody): SsoResult<Unit> = withContext(dispatcherProvider.io()) {
        try {
            loggingService.log("requestResetCredentialsEmail >>> Attempting to request reset credentials email... >>> body = $body")
            val response = apiService.resendResetCredentialsEmail(body)
            response.toResult(errorMapper, "Failed to request reset password email")
                .onFailure {
                    loggingService.log("requestResetCredentialsEmail >>> Failed to request reset credentials email")
                }
                .onSuccess {
                    loggingService.log("requestResetCredentialsEmail >>> Successfully requested reset credentials email")
                }
        } catch (e: Exception) {
            // Service or mapping exceptions end up as a Generic failure with the same message
            // toResult is given for a failed response.
            loggingService.logE("Failed to request reset password email", e)
            SsoError.Generic("Failed to request reset password email").toFailure()
        }
    }

    /**
     * Sends the code to authenticateWithJwtOpenId along with redirectUri and clientId, both taken
     * from ssoConfig. On success, tokenMapper produces the AuthToken.
     */
    override suspend fun authenticateWithToken(code: String): SsoResult<AuthToken> = withContext(dispatcherProvider.io()) {
        try {
            // The code itself is never logged.
            loggingService.log("authenticateWithJwt >>> Attempting to authenticate user... >>> authCode = ***")
            val redirectUri = ssoConfig.redirectUri
            val clientId = ssoConfig.clientId
            val response = apiService.authenticateWithJwtOpenId(code, redirectUri, clientId)
            response.toResult(tokenMapper, errorMapper, "Failed to clear auth cache")
                .onFailure {
                    loggingService.log("authenticateWithCode >>> Failed to authenticate user")
                }
                .onSuccess {
                    loggingService.log("authenticateWithCode >>> Successfully authenticated user")
                }
        } catch (e: Exception) {
            loggingService.logE("Failed to authenticate", e)
            SsoError.Generic("Failed to authenticate").toFailure()
        }
    }

    /**
     * Unlike the methods that read ssoConfig, this one uses the clientId passed in by the caller.
     * It calls approveAccount and returns Unit on success.
     */
    override suspend fun resetCredentials(jwt: String, clientId: String, tabId: String): SsoResult<Unit> = withContext(dispatcherProvider.io()) {
        try {
            // jwt is masked, while clientId and tabId are logged as given.
            loggingService.log("approveAccount >>> Attempting to approve user... >>> jwt = ***, clientId = $clientId, tabId = $tabId")
            val response = apiService.approveAccount(jwt, clientId, tabId)
            response.toResult(errorMapper, "Failed to map AuthToken response")
                .onFailure {
                    loggingService.log("approveAccount >>> Failed to approve user")
                }
                .onSuccess {
                    loggingService.log("approveAccount >>> Successfully approved user")
                }
        } catch (e: Exception) {
            // The logged text and the returned Generic message match, so a failure seen by the
            // caller can be traced to this log entry.
            loggingService.logE("Failed to authenticate", e)
            SsoError.Generic("Failed to authenticate").toFailure()
        }
    }
}
