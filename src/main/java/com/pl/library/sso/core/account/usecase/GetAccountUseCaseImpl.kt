/*
 * Loads the account on the IO dispatcher, optionally forcing a fresh fetch, and turns the outcome
 * into an AccountResult. Any failure also logs the user out.
 */
package com.pl.library.sso.core.account.usecase

import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.usecases.account.GetAccountUseCase
import com.pl.library.sso.domain.entities.AccountResult
import kotlinx.coroutines.withContext

internal class GetAccountUseCaseImpl(
    private val accountRepository: AccountRepository,
    private val dispatcher: DispatcherProvider,
) : GetAccountUseCase {

    override suspend fun invoke(doFetch: Boolean): AccountResult {
        return withContext(dispatcher.io()) {
            // doFetch chooses fetchAccount over getAccount. The logout below runs when either call
            // fails.
            val result = if (doFetch) accountRepository.fetchAccount() else accountRepository.getAccount()
            if (result is SsoResult.Failure) {
                val error = result.error
                // On failure the session is cleared through logout before UnknownUser is returned.
                accountRepository.logout()
            }
            if (result is SsoResult.Success) {
                AccountResult.AuthenticatedUser(result.content)
            } else {
                AccountResult.UnknownUser
            }
        }
    }
}
