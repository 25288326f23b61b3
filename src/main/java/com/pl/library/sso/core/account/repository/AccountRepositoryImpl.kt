/*
 * Keeps one account in step across a remote account service, a local Store cache and a replaying
 * shared flow. getAccount reads the cache first and falls back to the network, fetchAccount always
 * goes to the network, and updateAccount writes remotely before writing the cache. Each method
 * wraps its work in try/catch, logs, and turns a thrown exception into an SsoError.Generic
 * failure. getAccount and fetchAccount publish the account or null to the flow, and updateAccount
 * and logout publish only on their success paths. Most public methods switch to the IO dispatcher,
 * while refreshAccount and loadAccount run on the caller's context.
 */
package com.pl.library.sso.core.account.repository

import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.contracts.transfer.Store
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.data.network.AccountService
import com.pl.library.sso.core.data.network.dtos.AccountBody
import com.pl.library.sso.core.data.network.dtos.AccountResponse
import com.pl.library.sso.core.data.network.dtos.AuthTokenResponse
import com.pl.library.sso.core.data.network.dtos.IdTokenResponse
import com.pl.library.sso.core.domain.entities.AuthToken
import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.ext.onFailure
import com.pl.library.sso.core.domain.ext.onSuccess
import com.pl.library.sso.core.domain.ext.save
import com.pl.library.sso.core.domain.ext.toFailure
import com.pl.library.sso.core.domain.ext.toResult
import com.pl.library.sso.core.domain.ext.toSuccess
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.core.mapping.ErrorMapper
import com.pl.library.sso.core.mapping.Mapper
import com.pl.library.sso.domain.entities.Account
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart

/**
 * Implements AccountRepository over injected collaborators: the service for network calls, mappers
 * for DTO to entity conversion, a Store for the cached account, and a dispatcher provider for
 * threading.
 */
internal class AccountRepositoryImpl(
    private val apiService: AccountService,
    private val errorMapper: ErrorMapper,
    private val accountResponseMapper: Mapper<AccountResponse, Account>,
    private val accountBodyMapper: Mapper<AccountBody, Account>,
    private val accountCache: Store<Account>,
    private val authTokenResponseMapper: Mapper<AuthTokenResponse, AuthToken>,
    private val idTokenResponseMapper: Mapper<IdTokenResponse, String>,
    private val dispatcherProvider: DispatcherProvider,
    private val loggingService: LoggingService
) : AccountRepository {

    /**
     * replay = 1 keeps the latest account, or null, so each new collector gets the current value
     * at once instead of waiting for the next change.
     */
    private val mutableAccountFlow = MutableSharedFlow<Account?>(replay = 1)
    /**
     * onStart runs for every new collector and calls getAccount, which emits into
     * mutableAccountFlow. Because the flow replays one value, that emission is still delivered to
     * the collector that triggered it.
     */
    override val accountFlow: Flow<Account?> = mutableAccountFlow
        .onStart {
            loggingService.log("accountFlow >>> Starting account flow...")
            getAccount()
        }

    /**
     * The remote update comes first, and the cache and flow change only after the service call
     * maps to a success.
     */
    override suspend fun updateAccount(body: AccountBody): SsoResult<Unit> =
        withContext(dispatcherProvider.io()) {
            try {
                loggingService.log("updateAccount >>> Attempting to update remote account... >>> AccountBody = $body")
                apiService
                    .updateAccount(body)
                    .toResult(errorMapper, "Failed to update account")
                    .onSuccess {
                        loggingService.log("updateAccount >>> Successfully update remote account")
                        loggingService.log("updateAccount >>> Attempting to save account to local cache...")
                        // The cached account is built from the request body through
                        // accountBodyMapper, not from any response of the update call.
                        val account = accountBodyMapper.map(body)
                        account
                            .save(accountCache)
                            .onSuccess {
                                loggingService.log("updateAccount >>> Successfully saved account to local cache")
                                mutableAccountFlow.emit(account)
                            }
                            .onFailure {
                                loggingService.log("updateAccount >>> Failed to save account to local cache")
                                // If the cache write fails, logout clears the cache and, when that
                                // clear succeeds, emits null, so collectors never keep an account
                                // the cache no longer holds. The result of logout is not used
                                // here.
                                logout()
                            }
                    }
            } catch (e: Exception) {
                loggingService.logE("Failed to update account", e)
                SsoError.Generic("Failed to update account").toFailure()
            }
        }


    override suspend fun login(username: String, password: String): SsoResult<AuthToken> =
        withContext(dispatcherProvider.io()) {
            try {
                apiService
                    .resetPassword(username, password)
                    .toResult(
                        authTokenResponseMapper,
                        errorMapper,
                        "Failed to reset password"
                    )
            } catch (e: Exception) {
                loggingService.logE("Failed to reset password", e)
                SsoError.Generic("Failed to reset password").toFailure()
            }
        }

    /**
     * Returns the cached account when one loads. Otherwise it returns the result of
     * refreshAccount, which also writes the fetched account to the cache.
     */
    override suspend fun getAccount(): SsoResult<Account> =
        withContext(dispatcherProvider.io()) {
            try {
                loggingService.log("getAccount >>> Attempting to retrieve account...")
                // Fall back to the remote account when no local one could be loaded
                val account: SsoResult<Account> = when (val localAccount = loadAccount()) {
                    is SsoResult.Failure -> {
                        loggingService.log("getAccount >>> Failed to load local account")
                        refreshAccount()
                    }
                    is SsoResult.Success -> localAccount
                }
                // Either branch emits, so collectors always see a value after a call. For example,
                // an empty cache with a failing network call leads to null being emitted and a
                // failure being returned.
                account
                    .onSuccess {
                        loggingService.log("getAccount >>> Successfully retrieved account >>> account = $it")
                        mutableAccountFlow.emit(it)
                    }
                    .onFailure {
                        loggingService.log("getAccount >>> Failed to retrieve account")
                        mutableAccountFlow.emit(null)
                    }
            } catch (e: Exception) {
                loggingService.logE("Failed to get Account", e)
                mutableAccountFlow.emit(null)
                SsoError.Generic("Failed to get Account").toFailure()
            }
        }

    /**
     * Success depends only on the Boolean returned by accountCache.clear(). Null is emitted to the
     * flow only when that value is true, so a failed clear leaves collectors on the old account.
     */
    override suspend fun logout(): SsoResult<Unit> =
        withContext(dispatcherProvider.io()) {
            try {
                loggingService.log("clearAccount >>> Attempting to clear local account...")
                if (accountCache.clear()) {
                    loggingService.log("clearAccount >>> Successfully cleared local account cache")
                    mutableAccountFlow.emit(null)
                    SsoResult.Success(Unit)
                } else {
                    loggingService.log("clearAccount >>> Failed to clear local account cache")
                    SsoError.Generic("Failed to delete Account").toFailure()
                }
            } catch (e: Exception) {
                loggingService.logE("Failed to delete Account", e)
                SsoError.Generic("Failed to delete Account").toFailure()
            }
        }

    /**
     * The IdTokenResponse is mapped to a plain String through idTokenResponseMapper. A failed
     * response is converted by errorMapper with the given message.
     */
    override suspend fun getToken(): SsoResult<String> =
        withContext(dispatcherProvider.io()) {
            try {
                apiService
                    .getIdToken()
                    .toResult(
                        idTokenResponseMapper,
                        errorMapper,
                        "Failed to retrieve the account id"
                    )
            } catch (e: Exception) {
                loggingService.logE("Failed to retrieve the account id", e)
                SsoError.Generic("Failed to retrieve the account id").toFailure()
            }
        }

    /**
     * Has no withContext, so it runs on the dispatcher of whoever calls it. getAccount and
     * fetchAccount call it from inside their own IO context. It does not emit to the flow; its
     * callers do that.
     */
    override suspend fun refreshAccount(): SsoResult<Account> =
        try {
            loggingService.log("fetchAccount >>> Attempting to fetch remote account...")
            // A remote failure is rewrapped with the same error. A remote success returns the
            // result of saving to the cache, so a failed cache write makes the refresh fail even
            // though the fetch succeeded.
            val result: SsoResult<Account> = when (
                val remoteAccount = apiService
                    .getAccount()
                    .toResult(
                        accountResponseMapper,
                        errorMapper,
                        "Failed to fetch Account"
                    )
            ) {
                is SsoResult.Failure -> SsoResult.Failure(remoteAccount.error)
                is SsoResult.Success -> {
                    loggingService.log("fetchAccount >>> Successfully fetched remote account >>> account = ${remoteAccount.content}")
                    loggingService.log("fetchAccount >>> Attempting to save account to local cache...")
                    remoteAccount.content.save(accountCache, "Failed to save Account")
                }
            }
            result
                .onSuccess {
                    loggingService.log("fetchAccount >>> Successfully saved account to local cache >>> account = $it")
                }
                .onFailure {
                    loggingService.log("fetchAccount >>> Failed to save account to local cache")
                }
        } catch (e: Exception) {
            loggingService.logE("Failed to fetch Account", e)
            SsoError.Generic("Failed to fetch Account").toFailure()
        }

    /**
     * Skips the cache and always goes through refreshAccount. The cache and flow are therefore
     * both updated with the server copy, or the flow receives null on failure.
     */
    override suspend fun fetchAccount(): SsoResult<Account> =
        withContext(dispatcherProvider.io()) {
            try {
                loggingService.log("getAccountFromRemote >>> Attempting to retrieve account...")
                refreshAccount()
                    .onSuccess {
                        loggingService.log("getAccountFromRemote >>> Successfully retrieved account >>> account = $it")
                        mutableAccountFlow.emit(it)
                    }
                    .onFailure {
                        loggingService.log("getAccountFromRemote >>> Failed to retrieve account")
                        mutableAccountFlow.emit(null)
                    }
            } catch (e: Exception) {
                loggingService.logE("Failed to get Account", e)
                mutableAccountFlow.emit(null)
                SsoError.Generic("Failed to get Account").toFailure()
            }
        }

    /**
     * Reads only the local Store and never touches the network or the flow. getAccount uses its
     * failure as the signal to go remote.
     */
    suspend fun loadAccount(): SsoResult<Account> =
        try {
            loggingService.log("loadAccount >>> Attempting to load local account...")
            // A null from accountCache.load() becomes SsoError.NoAccount, while an exception
            // thrown by load becomes SsoError.Generic in the catch block.
            val result: SsoResult<Account> = accountCache.load()?.toSuccess() ?: SsoError.NoAccount.toFailure()
            result
                .onSuccess {
                    loggingService.log("loadAccount >>> Successfully loaded the local account")
                }
                .onFailure {
                    loggingService.log("loadAccount >>> Failed to load local account")
                }
        } catch (e: Exception) {
            loggingService.logE("Failed to get Account", e)
            SsoError.Generic("Failed to get Account").toFailure()
        }
}
