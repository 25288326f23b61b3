/*
 * Declares a suspending fetch of an Account, wrapped in an SsoResult.
 */
package com.pl.library.sso.core.domain.usecases.account

import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.domain.entities.Account

interface FetchAccountUseCase {
    suspend operator fun invoke(): SsoResult<Account>
}
