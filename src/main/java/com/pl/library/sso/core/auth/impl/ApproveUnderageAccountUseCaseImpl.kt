/*
 * Approves an underage account by passing the user's email, the parent's email and a token to the
 * auth repository's credential reset on the IO dispatcher, then reduces a successful result to
 * Unit.
 */
package com.pl.library.sso.core.auth.impl

import com.pl.library.sso.core.contracts.repository.auth.AuthRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.ext.map
import com.pl.library.sso.core.domain.ext.toSuccess
import com.pl.library.sso.core.domain.usecases.auth.ApproveUnderageAccountUseCase
import kotlinx.coroutines.withContext

internal class ApproveUnderageAccountUseCaseImpl(
    private val authRepository: AuthRepository,
    private val dispatcherProvider: DispatcherProvider
) : ApproveUnderageAccountUseCase {

    override suspend fun invoke(email: String, parentEmail: String, token: String): SsoResult<Unit> =
        withContext(dispatcherProvider.io()) {
            // The repository's own success value is dropped, because callers only need to know the
            // outcome.
            authRepository.resetCredentials(email, parentEmail, token).map {
                Unit.toSuccess()
            }
        }
}
