/*
 * Declares a suspending account lookup taking a caller-chosen forceRefresh flag.
 */
package com.pl.library.sso.core.domain.usecases.account

import com.pl.library.sso.domain.entities.AccountResult

interface GetAccountUseCase {
    suspend operator fun invoke(forceRefresh: Boolean): AccountResult
}
