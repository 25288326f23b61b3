/*
 * Exposes the repository's account stream as AccountResult values. Repeated values are dropped
 * first, then each remaining value is mapped and logged by AccountFlow, and all of that upstream
 * work runs on the IO dispatcher.
 */
package com.pl.library.sso.core.account.usecase

import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.usecases.account.ObserveAccountUseCase
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.domain.entities.AccountResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * [ObserveAccountUseCase] implementation.
 */
internal class ObserveAccountUseCaseImpl(
    private val accountRepository: AccountRepository,
    private val dispatcher: DispatcherProvider,
    private val loggingService: LoggingService,
) : ObserveAccountUseCase {
    override operator fun invoke(): Flow<AccountResult> =
        accountRepository
            .accountFlow
            .distinctUntilChanged()
            .let { AccountFlow(it, loggingService) }
            .flowOn(dispatcher.io())
}
