/*
 * Suspendable contract for loading the registration form, wrapped in an SsoResult.
 */
package com.pl.library.sso.core.domain.usecases.form

import com.pl.library.sso.core.domain.entities.RegistrationForm
import com.pl.library.sso.core.domain.entities.SsoResult

interface GetRegistrationFormUseCase {
    suspend fun invoke(): SsoResult<RegistrationForm>
}
