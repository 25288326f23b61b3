/*
 * Declares a contract for loading a registration form and keeping credential strings keyed by
 * AttributeName. Fetching, updating and clearing suspend, while the form, the credentials map and
 * single credential lookups are read without suspending.
 */
package com.pl.library.sso.core.domain.repositories.form

import com.pl.library.sso.core.domain.entities.RegistrationForm
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.domain.entities.AttributeName

interface FormRepository {
    suspend fun fetchRegistrationForm(): SsoResult<RegistrationForm>

    val registrationForm: RegistrationForm
    val credentials: Map<AttributeName, String>
    fun getCredential(attributeName: AttributeName): String

    suspend fun updateCredential(attributeName: AttributeName, value: String): Boolean
    suspend fun clearCredentials(): Boolean
}
