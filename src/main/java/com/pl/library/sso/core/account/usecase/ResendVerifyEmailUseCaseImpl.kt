/*
 * Resends the verification email to the address stored as the form repository's email credential.
 * The work runs on the IO dispatcher, and the auth repository's result is passed straight back.
 */
package com.pl.library.sso.core.account.usecase

import com.pl.library.sso.core.contracts.repository.auth.AuthRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.data.network.dtos.ResendVerifyEmailBody
import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.ext.toFailure
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.account.ResendVerifyEmailUseCase
import com.pl.library.sso.domain.entities.AttributeName
import kotlinx.coroutines.withContext

/**
 * [ResendVerifyEmailUseCase] implementation.
 */
internal class ResendVerifyEmailUseCaseImpl(
    private val authRepository: AuthRepository,
    private val formRepository: FormRepository,
    private val dispatcherProvider: DispatcherProvider,
) : ResendVerifyEmailUseCase {

    override suspend operator fun invoke(): SsoResult<Unit> {
        return withContext(dispatcherProvider.io()) {
            val email: String = formRepository.getCredential(AttributeName.Email)
            // With no email there is nothing to send to, so an empty value returns a generic
            // failure before the auth repository is called.
            return@withContext if (email.isEmpty()) {
                SsoError.Generic().toFailure()
            } else {
                // This goes through resendVerifyEmail, while the guardian variant uses
                // retryVerifyEmail with the same body.
                authRepository.resendVerifyEmail(ResendVerifyEmailBody(email))
            }
        }
    }
}
