/*
 * Declares a suspending approval of an underage account using email, guardianId and code.
 */
package com.pl.library.sso.core.domain.usecases.auth

import com.pl.library.sso.core.domain.entities.SsoResult

interface ApproveUnderageAccountUseCase {
    suspend operator fun invoke(email: String, guardianId: String, code: String): SsoResult<Unit>
}
