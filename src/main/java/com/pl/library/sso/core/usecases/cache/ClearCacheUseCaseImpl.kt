/*
 * Clears the stored token and then logs out, both on the IO dispatcher, and returns true only when
 * both steps succeed.
 */
package com.pl.library.sso.core.usecases.cache

import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.contracts.repository.token.TokenRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.usecases.ClearCacheUseCase
import kotlinx.coroutines.withContext

class ClearCacheUseCaseImpl(
    private val accountRepository: AccountRepository,
    private val tokenRepository: TokenRepository,
    private val dispatcher: DispatcherProvider
) : ClearCacheUseCase {

    override suspend operator fun invoke(): Boolean = withContext(dispatcher.io()) {
        val tokenCleared = tokenRepository.clearToken()
        // If clearing the token fails, logout is never called and the result is false.
        if (tokenCleared !is SsoResult.Success) {
            return@withContext false
        }
        val logoutSuccess = accountRepository.logout()
        // A failed logout returns false even though the token has already been cleared.
        logoutSuccess is SsoResult.Success
    }
}
