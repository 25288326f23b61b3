/*
 * Holds the registration form and the user's entered credentials in two stores and fetches the
 * form from the auth service. fetchRegistrationForm maps the response and saves a successful
 * result to the form store. The registrationForm getter reads only that store, so it throws until
 * a fetch has saved a form. Credentials are a map keyed by attribute name that is read and written
 * as a whole. Suspending calls run on the IO dispatcher, while the getters read the stores on the
 * caller's thread.
 */
package com.pl.library.sso.core.form.repository

import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.contracts.transfer.Store
import com.pl.library.sso.core.data.network.AuthService
import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse
import com.pl.library.sso.core.domain.entities.RegistrationForm
import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.ext.save
import com.pl.library.sso.core.domain.ext.toFailure
import com.pl.library.sso.core.domain.ext.toResult
import com.pl.library.sso.core.domain.repositories.form.FormNotFoundError
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.core.mapping.ErrorMapper
import com.pl.library.sso.core.mapping.Mapper
import com.pl.library.sso.domain.entities.AttributeName
import com.pl.library.sso.domain.entities.SsoConfig
import kotlinx.coroutines.withContext

internal class FormRepositoryImpl(
    private val registrationFormMapper: Mapper<RegistrationFormResponse, RegistrationForm>,
    private val registrationFromCache: Store<RegistrationForm>,
    private val credentialsCache: Store<Map<AttributeName, String>>,
    private val authService: AuthService,
    private val errorMapper: ErrorMapper,
    private val ssoConfig: SsoConfig,
    private val dispatcherProvider: DispatcherProvider,
    private val loggingService: LoggingService
) : FormRepository {

    override suspend fun clearCredentials(): Boolean =
        withContext(dispatcherProvider.io()) {
            loggingService.log("clearCredentials >>> Attempting to clear credentials...")
            // The store's result is passed straight back to the caller, and a failed clear is only
            // logged, never thrown.
            return@withContext if (credentialsCache.clear()) {
                loggingService.log("clearCredentials >>> Successfully cleared credentials")
                true
            } else {
                loggingService.logE("clearCredentials >>> Failed to clear credentials")
                false
            }
        }

    override suspend fun fetchRegistrationForm(): SsoResult<RegistrationForm> =
        withContext(dispatcherProvider.io()) {
            try {
                loggingService.log("fetchRegistrationForm >>> Attempting to fetch registration form from remote...")
                // The config's clientId is the only argument of the remote request.
                val response = authService.getRegistrationForm(ssoConfig.clientId)
                // A successfully mapped form is cached before it is returned
                val result: SsoResult<RegistrationForm> = when (val mapped = response.toResult(
                    registrationFormMapper,
                    errorMapper,
                    "Failed to map RegistrationForm response"
                )) {
                    is SsoResult.Failure -> SsoResult.Failure(mapped.error)
                    is SsoResult.Success -> mapped.content.save(registrationFromCache)
                }
                return@withContext result
                    .also {
                        when (it) {
                            is SsoResult.Success -> loggingService.log("fetchAccount >>> Successfully fetched registration form from remote")
                            is SsoResult.Failure -> loggingService.log("fetchAccount >>> Failed to fetch registration form from remote")
                        }
                    }
            } catch (e: Exception) {
                // Any exception thrown in the try block ends here, whether from the request, the
                // mapping or the save. The cause is only logged, and the caller receives a generic
                // error without it.
                loggingService.logE("Failed to fetch RegistrationForm", e)
                return@withContext SsoError.Generic("Failed to fetch RegistrationForm").toFailure()
            }
        }

    /**
     * A missing store and a missing attribute both give an empty string, so callers cannot tell an
     * unset credential from one set to "".
     */
    override fun getCredential(attributeName: AttributeName): String =
        credentialsCache.load()?.get(attributeName) ?: ""

    /**
     * When nothing is stored this is an empty map, never null.
     */
    override val credentials: Map<AttributeName, String>
        get() = credentialsCache.load().orEmpty()

    /**
     * There is no remote fallback here, and FormNotFoundError is thrown until
     * fetchRegistrationForm has saved a form.
     */
    override val registrationForm: RegistrationForm
        get() = registrationFromCache.load() ?: throw FormNotFoundError()

    override suspend fun updateCredential(
        attributeName: AttributeName,
        value: String
    ): Boolean = withContext(dispatcherProvider.io()) {
        loggingService.log("updateCredential >>> Attempting to update credential... >>> name = ${attributeName.serializedName}")
        // The whole stored map is copied and written back, so other credentials survive. For
        // example, stored {email=a} plus password=b writes {email=a, password=b}.
        val credentials = this@FormRepositoryImpl.credentials.toMutableMap()
        // An existing value for the same attribute is overwritten.
        credentials[attributeName] = value
        return@withContext if (credentialsCache.store(credentials)) {
            loggingService.log("updateCredential >>> Successfully updated credential")
            true
        } else {
            loggingService.logE("updateCredential >>> Failed to update credential")
            false
        }
    }
}
