/*
 * Declares a suspending sign-in with email and password, returning SsoResult<Unit>.
 */
package com.pl.library.sso.core.domain.usecases.auth

import com.pl.library.sso.core.domain.entities.SsoResult

interface AuthWithCredentialsUseCase {
    suspend operator fun invoke(email: String, password: String): SsoResult<Unit>
}
