/*
 * Clears the error and warning of the field matching the given attribute name, then runs the
 * validator over the whole list on the default dispatcher.
 */
package com.pl.library.sso.core.form.usecase.impl

import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.domain.entities.FormField
import com.pl.library.sso.core.domain.usecases.form.UpdateFormUseCase
import com.pl.library.sso.core.validators.FormValidator
import com.pl.library.sso.domain.entities.AttributeName
import kotlinx.coroutines.withContext

internal class UpdateFormFieldUseCaseImpl(
    private val formValidator: FormValidator,
    private val dispatcherProvider: DispatcherProvider,
) : UpdateFormUseCase {

    override suspend operator fun invoke(attributeName: AttributeName, fields: List<FormField>) {
        withContext(dispatcherProvider.default_()) {
            // find returns the first match or null; with no match nothing is cleared, but
            // validation still runs.
            val field = fields.find { it.attributeName == attributeName }

            // These type checks also rule out null, so only these four field kinds have their
            // messages cleared.
            if (field is FormField.Text || field is FormField.Date || field is FormField.DropDown || field is FormField.Checkbox) {
                field.error = ""
                field.warning = ""
            }

            formValidator.invoke(fields)
        }
    }
}
