/*
 * Asks the auth repository to retry the verification email for the address stored as the form
 * repository's email credential. The work runs on the IO dispatcher, and the repository's result
 * is returned to the caller.
 */
package com.pl.library.sso.core.account.usecase

import com.pl.library.sso.core.contracts.repository.auth.AuthRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.data.network.dtos.ResendVerifyEmailBody
import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.ext.toFailure
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.account.ResendGuardianEmailUseCase
import com.pl.library.sso.domain.entities.AttributeName
import kotlinx.coroutines.withContext

/**
 * [ResendGuardianEmailUseCase] implementation.
 */
internal class ResendGuardianEmailUseCaseImpl(
    private val formRepository: FormRepository,
    private val authRepository: AuthRepository,
    private val dispatcherProvider: DispatcherProvider,
) : ResendGuardianEmailUseCase {

    override suspend operator fun invoke(): SsoResult<Unit> {
        return withContext(dispatcherProvider.io()) {
            val email: String = formRepository.getCredential(AttributeName.Email)
            // An empty stored email fails at once with a generic error, and no request is made.
            return@withContext if (email.isEmpty()) {
                SsoError.Generic().toFailure()
            } else {
                // Unlike the plain resend use case, this calls retryVerifyEmail, although both
                // send a ResendVerifyEmailBody built from the same email.
                authRepository.retryVerifyEmail(ResendVerifyEmailBody(email))
            }
        }
    }
}
