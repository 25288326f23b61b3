/*
 * Signs a user in with a code. The code goes to the auth repository's token authentication on the
 * IO dispatcher, and the token result is passed to the shared handleAuthResult from
 * BaseAuthUseCase. That method saves the token, refreshes the account and checks terms acceptance.
 * The overriding properties supply the repositories and the token transfer that the base class
 * reads.
 */
package com.pl.library.sso.core.auth.impl

import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.contracts.repository.auth.AuthRepository
import com.pl.library.sso.core.contracts.repository.token.TokenRepository
import com.pl.library.sso.core.contracts.transfer.Transferable
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.entities.AuthToken
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.auth.AuthWithCodeUseCase
import com.pl.library.sso.core.logging.LoggingService
import kotlinx.coroutines.withContext

internal class AuthWithCodeUseCaseImpl(
    protected val authRepository: AuthRepository,
    override val tokenRepository: TokenRepository,
    override val accountRepository: AccountRepository,
    override val formRepository: FormRepository,
    override val tokenDataTransfer: Transferable<AuthToken>,
    protected val dispatcherProvider: DispatcherProvider,
    override val loggingService: LoggingService
) : BaseAuthUseCase(), AuthWithCodeUseCase {

    override suspend fun invoke(code: String): SsoResult<Unit> =
        withContext(dispatcherProvider.io()) {
            authRepository.authenticateWithToken(code)
                .let {
                    // This call gets the authentication result whatever its outcome, so the base
                    // class's chain decides what a failure turns into.
                    handleAuthResult(it)
                }
        }
}
