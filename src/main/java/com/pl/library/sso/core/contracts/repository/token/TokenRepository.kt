/*
 * Contract for the store behind one AuthToken. Saving, loading and clearing all suspend, so they
 * must be called from a coroutine.
 */
package com.pl.library.sso.core.contracts.repository.token

import com.pl.library.sso.core.domain.entities.AuthToken
import com.pl.library.sso.core.domain.entities.SsoResult

/**
 * Suspending persistence of a single AuthToken: save, load and clear, each reporting through
 * SsoResult.
 */
interface TokenRepository {

    suspend fun saveToken(authToken: AuthToken): SsoResult<Unit>

    suspend fun loadToken(): SsoResult<AuthToken>

    suspend fun clearToken(): SsoResult<Unit>
}
