/*
 * Declares a suspending use case taking email, password and otp, returning SsoResult<Unit>.
 */
package com.pl.library.sso.core.domain.usecases.auth

import com.pl.library.sso.core.domain.entities.SsoResult

interface AuthWithJwtUseCase {
    suspend operator fun invoke(email: String, password: String, otp: String): SsoResult<Unit>
}
