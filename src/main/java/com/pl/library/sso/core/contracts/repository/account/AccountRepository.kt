/*
 * Declares the account contract: reading, fetching, refreshing and updating the account, getting a
 * token string, and logging in and out.
 */
package com.pl.library.sso.core.contracts.repository.account

import com.pl.library.sso.core.data.network.dtos.AccountBody
import com.pl.library.sso.core.domain.entities.AuthToken
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.domain.entities.Account

import kotlinx.coroutines.flow.Flow

/**
 * Suspending account operations; results arrive wrapped in SsoResult.
 */
interface AccountRepository {

    /**
     * Stream of account values for observers.
     */
    val accountFlow: Flow<Account?>

    suspend fun getAccount(): SsoResult<Account>

    suspend fun getToken(): SsoResult<String>

    /**
     * Updating sends an AccountBody and reports only success or failure, with no Account in the
     * result.
     */
    suspend fun updateAccount(body: AccountBody): SsoResult<Unit>

    suspend fun fetchAccount(): SsoResult<Account>

    suspend fun refreshAccount(): SsoResult<Account>

    /**
     * Logging in yields a full AuthToken, while getToken yields only a String.
     */
    suspend fun login(username: String, password: String): SsoResult<AuthToken>

    suspend fun logout(): SsoResult<Unit>
}
