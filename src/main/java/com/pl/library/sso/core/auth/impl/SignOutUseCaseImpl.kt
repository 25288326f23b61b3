/*
 * Signs out by loading the stored token and asking the auth repository to delete the session for
 * its refresh token. It then clears the token, the account and the stored credentials locally, and
 * reports only whether the remote step succeeded.
 */
package com.pl.library.sso.core.auth.impl

import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.contracts.repository.auth.AuthRepository
import com.pl.library.sso.core.contracts.repository.token.TokenRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.auth.SignOutUseCase
import kotlinx.coroutines.withContext

internal class SignOutUseCaseImpl(
    private val authRepository: AuthRepository,
    private val accountRepository: AccountRepository,
    private val tokenRepository: TokenRepository,
    private val formRepository: FormRepository,
    private val dispatcher: DispatcherProvider,
) : SignOutUseCase {
    /**
     * Returns true only when the token loaded and deleteSession succeeded. A load failure skips
     * the remote call but still clears local state.
     */
    override suspend fun invoke(): Boolean = withContext(dispatcher.io()) {
        with(tokenRepository) {
            when (val tokenResult = loadToken()) {
                is SsoResult.Failure -> {
                    SsoResult.Failure(tokenResult.error)
                }
                is SsoResult.Success -> authRepository.deleteSession(tokenResult.content.refreshToken)
            }.also {
                // Local state is cleared whatever the remote result was
                tokenRepository.clearToken()
                accountRepository.logout()
                formRepository.clearCredentials()
            }
        }.let {
            // The error detail is discarded here, so callers only see false.
            when (it) {
                is SsoResult.Success -> true
                is SsoResult.Failure -> false
            }
        }
    }
}
