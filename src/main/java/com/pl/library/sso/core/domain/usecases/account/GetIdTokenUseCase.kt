/*
 * Declares a suspending use case yielding an ID token string in SsoResult.
 */
package com.pl.library.sso.core.domain.usecases.account

import com.pl.library.sso.core.domain.entities.SsoResult

interface GetIdTokenUseCase {
    suspend operator fun invoke(): SsoResult<String>
}
