/*
 * Returns the registration form's extra fields, without the email and password ones, after passing
 * them through the form validator on the io dispatcher.
 */
package com.pl.library.sso.core.form.usecase.impl

import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.entities.FormField
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.form.GetFormUseCase
import com.pl.library.sso.core.validators.FormValidator
import com.pl.library.sso.domain.entities.AttributeName
import kotlinx.coroutines.withContext

internal class GetRegistrationExtraFieldsUseCaseImpl(
    private val formRepository: FormRepository,
    private val formValidator: FormValidator,
    private val dispatcher: DispatcherProvider,
) : GetFormUseCase {

    /**
     * Reads the repository's registrationForm property rather than calling fetchRegistrationForm,
     * so no fetch happens here.
     */
    override suspend fun invoke(): List<FormField> = withContext(dispatcher.io()) {
        val extraFields = formRepository.registrationForm.extraFields
            .filter {
                // Email, Password and PasswordConfirm are dropped, so a form holding only those
                // yields an empty list.
                it.attributeName !in arrayOf(
                    AttributeName.Email,
                    AttributeName.Password,
                    AttributeName.PasswordConfirm
                )
            }
        // Any return value of the validator is discarded; the filtered list itself is returned.
        formValidator.invoke(extraFields)
        return@withContext extraFields
    }
}
