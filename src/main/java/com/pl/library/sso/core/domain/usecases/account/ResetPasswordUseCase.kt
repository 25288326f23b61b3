/*
 * Declares a suspending password reset from a code and a new password.
 */
package com.pl.library.sso.core.domain.usecases.account

import com.pl.library.sso.core.domain.entities.SsoResult

interface ResetPasswordUseCase {
    suspend operator fun invoke(code: String, newPassword: String): SsoResult<Unit>
}
