/*
 * Shows or hides dependent fields depending on whether the parent field's value breaks the form's
 * condition rule, and updates the parent's warning to match.
 */
package com.pl.library.sso.core.validators

import com.pl.library.sso.core.domain.entities.FormField
import com.pl.library.sso.core.domain.repositories.form.FormRepository

/**
 * Applies the form's condition: while the parent field's value breaks the condition's rule (for
 * example an age rule on the date of birth), the child fields are shown and the parent carries the
 * rule's label as its warning; otherwise, or while the parent is empty, the children are hidden.
 */
internal class ConditionalFormValidator(
    private val formRepository: FormRepository,
    private val fieldValidatorProvider: FieldValidatorProvider,
) : FormValidator {

    override fun invoke(fields: List<FormField>) {
        // Without a condition, or without a field carrying the parent attribute, every field is
        // left as it was.
        val condition = formRepository.registrationForm.condition ?: return
        val parent = fields.find { it.attributeName == condition.parentAttribute } ?: return
        // A blank parent never breaks the rule, so its warning is cleared and its children are
        // hidden. A non-blank value that fails the validator sets ruleBroken to true.
        val ruleBroken = parent.value.isNotBlank() && !fieldValidatorProvider(condition.validation)(parent.value)
        parent.warning = if (ruleBroken) condition.validation.label else ""
        fields.filter { it.attributeName in condition.childAttributes }.forEach { it.isVisible = ruleBroken }
    }
}
