/*
 * Validates visible text fields on the default dispatcher, storing the first failing rule's label
 * as the field's error, and reports whether every error is blank.
 */
package com.pl.library.sso.core.form.usecase.impl

import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.entities.FormField
import com.pl.library.sso.core.domain.usecases.form.ValidateFormUseCase
import com.pl.library.sso.core.validators.FieldValidatorProvider
import kotlinx.coroutines.withContext

internal class ValidateFormUseCaseImpl(
    private val fieldValidatorProvider: FieldValidatorProvider,
    private val dispatcherProvider: DispatcherProvider,
) : ValidateFormUseCase {

    override suspend operator fun invoke(fields: List<FormField>): Boolean = withContext(dispatcherProvider.default_()) {
        fields.forEach { field ->
            if (field.isVisible) {
                // Blank non-mandatory fields are not checked and keep whatever error they already
                // had.
                if (field is FormField.Text && (field.value.isNotBlank() || field.isMandatory)) {
                    field.error = ""
                    (field.validation).forEach { validation ->
                        if (field.error.isBlank() && !fieldValidatorProvider(validation).invoke(field.value)) {
                            field.error = validation.label
                        }
                    }
                }
            }
        }
        // Covers every field, including hidden or skipped ones, so a stale error on them still
        // returns false.
        return@withContext fields.all { it.error.isBlank() }
    }
}
