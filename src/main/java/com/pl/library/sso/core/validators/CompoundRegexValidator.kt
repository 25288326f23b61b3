/*
 * Checks a password against every regex policy and records each rule's outcome under its label.
 */
package com.pl.library.sso.core.validators

import com.pl.library.sso.core.domain.entities.Validation
import com.pl.library.sso.core.domain.repositories.form.FormRepository

/**
 * The rules are the registration form's password policies; a value is valid when it meets all of
 * them.
 */
internal class CompoundRegexValidator(private val formRepository: FormRepository) : CompoundFieldValidator {

    override val validations: List<Validation.Regex>
        get() = formRepository.registrationForm.passwordPolicies

    override var results: Map<String, Boolean> = emptyMap()
        private set

    override fun invoke(value: String): Boolean {
        // Every rule runs even after one fails, so results stays complete. A repeated label keeps
        // the later rule's outcome, and with no policies results is empty and the check returns
        // true.
        results = validations.associate { it.label to RegexFieldValidator(it)(value) }
        return results.values.all { it }
    }
}
