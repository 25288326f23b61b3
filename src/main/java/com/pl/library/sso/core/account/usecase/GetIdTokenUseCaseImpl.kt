/*
 * Fetches the ID token from the account repository on the IO dispatcher and passes its SsoResult
 * through unchanged, so any failure reaches the caller as is.
 */
package com.pl.library.sso.core.account.usecase

import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.usecases.account.GetIdTokenUseCase
import kotlinx.coroutines.withContext

/**
 * [GetIdTokenUseCase] implementation.
 */
internal class GetIdTokenUseCaseImpl(
    private val accountRepository: AccountRepository,
    private val dispatcherProvider: DispatcherProvider,
) : GetIdTokenUseCase {
    override suspend operator fun invoke(): SsoResult<String> {
        return withContext(dispatcherProvider.io()) {
            // There is no mapping or fallback here, unlike the attribute use case, which turns
            // failures into an empty string.
            accountRepository.getToken()
        }
    }
}
