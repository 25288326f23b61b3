/*
 * Declares a suspending request sending a reset-credentials email to the address given.
 */
package com.pl.library.sso.core.domain.usecases.account

import com.pl.library.sso.core.domain.entities.SsoResult

interface SendResetCredentialsEmailUseCase {
    suspend operator fun invoke(email: String): SsoResult<Unit>
}
