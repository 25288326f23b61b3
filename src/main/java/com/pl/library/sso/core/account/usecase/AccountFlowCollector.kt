/*
 * Maps each upstream account value to an AccountResult, logs the mapped value, and forwards the
 * result to the wrapped downstream collector. A null value means there is no signed-in user.
 */
package com.pl.library.sso.core.account.usecase

import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.domain.entities.Account
import com.pl.library.sso.domain.entities.AccountResult
import kotlinx.coroutines.flow.FlowCollector

internal class AccountFlowCollector(
    private val collector: FlowCollector<AccountResult>,
    private val loggingService: LoggingService,
) : FlowCollector<Account?> {
    override suspend fun emit(value: Account?) {
        // Null becomes UnknownUser, and any non-null account becomes AuthenticatedUser wrapping
        // that account.
        val result = if (value == null) {
            loggingService.log("ObserveAccountUseCase >>> Account flow updated >>> UnknownUser")
            AccountResult.UnknownUser
        } else {
            loggingService.log("ObserveAccountUseCase >>> Account flow updated >>> Account = $value")
            AccountResult.AuthenticatedUser(value)
        }
        collector.emit(result)
    }
}
