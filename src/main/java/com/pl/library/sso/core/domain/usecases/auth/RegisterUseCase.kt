/*
 * Declares a suspending registration from an email and a phone, either of which may be null, plus
 * the sign-up FormField list, returning SsoResult<Unit>.
 */
package com.pl.library.sso.core.domain.usecases.auth

import com.pl.library.sso.core.domain.entities.FormField
import com.pl.library.sso.core.domain.entities.SsoResult

interface RegisterUseCase {
    suspend operator fun invoke(email: String?, phone: String?, formSignUp: List<FormField>): SsoResult<Unit>
}
