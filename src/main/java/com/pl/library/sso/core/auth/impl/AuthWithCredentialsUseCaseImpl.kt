/*
 * Signs a user in with email and password on the IO dispatcher. Both values are first written into
 * the form repository as the Email and Password credentials. They are then sent to the auth
 * repository, and the token result goes through BaseAuthUseCase.handleAuthResult to save the
 * token, refresh the account and check terms acceptance.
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
import com.pl.library.sso.core.domain.usecases.auth.AuthWithCredentialsUseCase
import com.pl.library.sso.domain.entities.AttributeName
import kotlinx.coroutines.withContext

internal class AuthWithCredentialsUseCaseImpl(
    protected val authRepository: AuthRepository,
    override val tokenRepository: TokenRepository,
    override val accountRepository: AccountRepository,
    override val formRepository: FormRepository,
    override val tokenDataTransfer: Transferable<AuthToken>,
    protected val dispatcherProvider: DispatcherProvider
) : BaseAuthUseCase(), AuthWithCredentialsUseCase {

    override suspend fun invoke(email: String, password: String): SsoResult<Unit> =
        withContext(dispatcherProvider.io()) {
            // The form is updated before authentication runs, so both writes happen whether or not
            // the sign-in then succeeds.
            formRepository.updateCredential(AttributeName.Email, email)
            formRepository.updateCredential(AttributeName.Password, password)
            authRepository.authenticateWithCredentials(email, password).let {
                // The same post-sign-in path as the code flow, so both ways of signing in end in
                // identical token and account handling.
                handleAuthResult(it)
            }
        }
}
