/*
 * Declares a suspending lookup of one named account attribute, possibly null.
 */
package com.pl.library.sso.core.domain.usecases.account

import com.pl.library.sso.domain.entities.AttributeName

interface GetAccountAttributeUseCase {
    suspend operator fun invoke(attributeName: AttributeName): String?
}
