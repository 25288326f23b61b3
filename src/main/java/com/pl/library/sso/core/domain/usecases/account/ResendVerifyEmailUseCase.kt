/*
 * Declares a suspending resend of the verification email, returning SsoResult<Unit>.
 */
package com.pl.library.sso.core.domain.usecases.account

import com.pl.library.sso.core.domain.entities.SsoResult

interface ResendVerifyEmailUseCase {
    suspend operator fun invoke(): SsoResult<Unit>
}
