/*
 * Refreshes the account on the IO dispatcher and returns the repository's result unchanged. On
 * failure it first calls logout, so a failed refresh also drops the local session before the
 * failure is returned.
 */
package com.pl.library.sso.core.account.usecase

import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.usecases.account.FetchAccountUseCase
import com.pl.library.sso.domain.entities.Account
import kotlinx.coroutines.withContext

class FetchAccountUseCaseImpl(
    private val accountRepository: AccountRepository,
    private val dispatcher: DispatcherProvider
) : FetchAccountUseCase {

    override suspend operator fun invoke(): SsoResult<Account> = withContext(dispatcher.io()) {
        when (val result = accountRepository.refreshAccount()) {
            is SsoResult.Failure -> {
                // Any failed refresh drops the local session
                when (result.error) {
                    else -> {
                        // The result of logout is ignored, and the original refresh failure is
                        // returned in every case.
                        accountRepository.logout()
                    }
                }
                result
            }

            is SsoResult.Success -> {
                result
            }
        }
    }
}
