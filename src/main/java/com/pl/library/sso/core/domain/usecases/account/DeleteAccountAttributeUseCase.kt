/*
 * Declares a suspending delete of one named account attribute, returning Boolean.
 */
package com.pl.library.sso.core.domain.usecases.account

import com.pl.library.sso.domain.entities.AttributeName

interface DeleteAccountAttributeUseCase {
    suspend operator fun invoke(attributeName: AttributeName): Boolean
}
