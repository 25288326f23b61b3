/*
 * Refreshes the session from a refresh token: the request goes to the auth repository on the IO
 * dispatcher and its result is passed to handleAuthResult, inherited from BaseAuthUseCase, which
 * works with the token, account and form repositories and token transfer that this class supplies
 * as overrides.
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
import com.pl.library.sso.core.domain.usecases.auth.AuthWithJwtUseCase
import kotlinx.coroutines.withContext

internal class AuthWithJwtUseCaseImpl(
    protected val authRepository: AuthRepository,
    protected override val tokenRepository: TokenRepository,
    protected override val accountRepository: AccountRepository,
    protected override val formRepository: FormRepository,
    protected override val tokenDataTransfer: Transferable<AuthToken>,
    protected val dispatcherProvider: DispatcherProvider
) : BaseAuthUseCase(), AuthWithJwtUseCase {
    override suspend operator fun invoke(
        tokenUrl: String,
        refreshToken: String,
        grantType: String
    ): SsoResult<Unit> =
        withContext(dispatcherProvider.io()) {
            // The refresh result, success or failure, is not inspected here; handleAuthResult
            // alone decides the SsoResult<Unit> that is returned.
            authRepository
                .refreshToken(tokenUrl, refreshToken, grantType)
                .let { handleAuthResult(it) }
        }
}
