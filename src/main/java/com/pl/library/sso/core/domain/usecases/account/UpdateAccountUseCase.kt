/*
 * Declares a suspending account update built from a list of FormField entries, returning SsoResult
 * with no payload.
 */
package com.pl.library.sso.core.domain.usecases.account

import com.pl.library.sso.core.domain.entities.FormField
import com.pl.library.sso.core.domain.entities.SsoResult

interface UpdateAccountUseCase {
    suspend operator fun invoke(fields: List<FormField>): SsoResult<Unit>
}
