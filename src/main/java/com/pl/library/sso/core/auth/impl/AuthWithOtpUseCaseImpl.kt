/*
 * Completes a one-time-code login by pairing the code with the email and password already held in
 * the form repository, so those credentials must be stored before this is invoked. The call runs
 * on the IO dispatcher and its result goes through the inherited handleAuthResult, like the other
 * auth use cases built on BaseAuthUseCase.
 */
package com.pl.library.sso.core.auth.impl

import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.contracts.repository.auth.AuthRepository
import com.pl.library.sso.core.contracts.repository.token.TokenRepository
import com.pl.library.sso.core.contracts.transfer.Transferable
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.entities.AuthToken
import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.ext.toFailure
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.auth.AuthWithOtpUseCase
import com.pl.library.sso.domain.entities.AttributeName
import kotlinx.coroutines.withContext

internal class AuthWithOtpUseCaseImpl(
    protected val authRepository: AuthRepository,
    protected override val tokenRepository: TokenRepository,
    protected override val accountRepository: AccountRepository,
    protected override val formRepository: FormRepository,
    protected override val tokenDataTransfer: Transferable<AuthToken>,
    protected val dispatcherProvider: DispatcherProvider
) : BaseAuthUseCase(), AuthWithOtpUseCase {
    override suspend operator fun invoke(otpCode: String): SsoResult<Unit> =
        withContext(dispatcherProvider.io()) {
            val currentCredentials = formRepository.credentials
            val email = currentCredentials[AttributeName.Email]
            val password = currentCredentials[AttributeName.Password]

            // Both values must be present and non-empty; for example, an empty email or a missing
            // password returns SsoError.Generic as a failure without contacting the auth
            // repository.
            if (email.isNullOrEmpty() || password.isNullOrEmpty()) {
                return@withContext SsoError.Generic().toFailure()
            }

            authRepository.authenticateWithCredentials(email, password, otpCode).let { handleAuthResult(it) }
        }
}
