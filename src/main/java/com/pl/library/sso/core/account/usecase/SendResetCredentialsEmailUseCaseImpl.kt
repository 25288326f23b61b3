/*
 * Asks the backend, through the auth repository, to resend the reset-credentials email for a
 * username, running on the IO dispatcher. The username is first stored in the form repository as
 * the Email credential, and the caller receives the result of the resend call.
 */
package com.pl.library.sso.core.account.usecase

import com.pl.library.sso.core.contracts.repository.auth.AuthRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.data.network.dtos.ResendResetCredentialsEmailBody
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.account.SendResetCredentialsEmailUseCase
import com.pl.library.sso.domain.entities.AttributeName
import kotlinx.coroutines.withContext

internal class SendResetCredentialsEmailUseCaseImpl(
    private val authRepository: AuthRepository,
    private val formRepository: FormRepository,
    private val dispatcherProvider: DispatcherProvider,
) : SendResetCredentialsEmailUseCase {

    override suspend fun invoke(
        username: String
    ) = withContext(dispatcherProvider.io()) {
        // The username is stored under Email before the request, so the form holds it whether or
        // not the resend succeeds.
        formRepository.updateCredential(AttributeName.Email, username)
        val body = ResendResetCredentialsEmailBody(username)
        authRepository.resendResetCredentialsEmail(body)
    }

}
