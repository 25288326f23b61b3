/*
 * Declares a suspending sign-in from a single code, returning SsoResult<Unit>.
 */
package com.pl.library.sso.core.domain.usecases.auth

import com.pl.library.sso.core.domain.entities.SsoResult

interface AuthWithOtpUseCase {
    suspend operator fun invoke(code: String): SsoResult<Unit>
}
