/*
 * Adapts a flow of nullable accounts into a flow of AccountResult by handing each downstream
 * collector to AccountFlowCollector for mapping.
 */
package com.pl.library.sso.core.account.usecase

import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.domain.entities.Account
import com.pl.library.sso.domain.entities.AccountResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccountFlow(
    private val flow: Flow<Account?>,
    private val loggingService: LoggingService,
) : Flow<AccountResult> {
    override suspend fun collect(collector: FlowCollector<AccountResult>) {
        // Collection is cold, so each collect call wraps its own collector and starts its own
        // upstream collection.
        flow.collect(AccountFlowCollector(collector, loggingService))
    }
}
