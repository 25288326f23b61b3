/*
 * Refreshes the token and stores it, then reports only success or the error. Unlike
 * AuthWithJwtUseCaseImpl, it does not call handleAuthResult, so saving the new token is its only
 * side effect.
 */
package com.pl.library.sso.core.auth.impl

import com.pl.library.sso.core.contracts.repository.auth.AuthRepository
import com.pl.library.sso.core.contracts.repository.token.TokenRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.usecases.auth.ConfirmJwtUseCase
import kotlinx.coroutines.withContext

internal class ConfirmJwtUseCaseImpl(
    private val authRepository: AuthRepository,
    private val tokenRepository: TokenRepository,
    private val dispatcherProvider: DispatcherProvider
) : ConfirmJwtUseCase {
    override suspend operator fun invoke(
        tokenUrl: String,
        refreshToken: String,
        grantType: String
    ): SsoResult<Unit> =
        withContext(dispatcherProvider.io()) {
            val result = authRepository.refreshToken(tokenUrl, refreshToken, grantType)
            // The token is saved only on success; a failure leaves the stored token untouched.
            if (result is SsoResult.Success) {
                tokenRepository.saveToken(result.content)
            }

            // The token content is dropped from the result: a failure keeps its original error,
            // and a success becomes Unit.
            when (result) {
                is SsoResult.Failure -> SsoResult.Failure(result.error)
                is SsoResult.Success -> SsoResult.Success(Unit)
            }
        }
}
