/*
 * Signs in with the given username and password on the IO dispatcher, stores the returned token,
 * then fetches the account. The caller gets Unit on success rather than the account.
 */
package com.pl.library.sso.core.account.usecase

import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.contracts.repository.token.TokenRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.ext.map
import com.pl.library.sso.core.domain.ext.onSuccess
import com.pl.library.sso.core.domain.ext.toSuccess
import com.pl.library.sso.core.domain.usecases.account.ResetPasswordUseCase
import kotlinx.coroutines.withContext

internal class ResetPasswordUseCaseImpl(
    private val accountRepository: AccountRepository,
    private val tokenRepository: TokenRepository,
    private val dispatcherProvider: DispatcherProvider,
) : ResetPasswordUseCase {

    override suspend operator fun invoke(
        username: String,
        password: String
    ) = withContext(dispatcherProvider.io()) {
        accountRepository.login(username, password).onSuccess {
            // The token is saved only when login succeeds, and before the next step fetches the
            // account.
            tokenRepository.saveToken(it)
        }.map {
            accountRepository.getAccount()
        }.map {
            // The account itself is not needed, only a successful unit result
            Unit.toSuccess()
        }
    }
}
