/*
 * Declares a non-suspending use case that hands callers a Flow of AccountResult values.
 */
package com.pl.library.sso.core.domain.usecases.account

import com.pl.library.sso.domain.entities.AccountResult
import kotlinx.coroutines.flow.Flow

interface ObserveAccountUseCase {
    operator fun invoke(): Flow<AccountResult>
}
