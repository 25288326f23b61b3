/*
 * Turns each kind of form Validation into a FieldValidator; the when covers all three kinds. Only
 * NotEqual reads from the repository, and it does so at check time.
 */
package com.pl.library.sso.core.validators

import com.pl.library.sso.core.domain.entities.Validation
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import java.util.Calendar

/**
 * NotEqual compares with the value entered for the target attribute; Age takes the value as a date
 * in epoch milliseconds that must lie at least age years back.
 */
internal class FieldValidatorFactory(private val formRepository: FormRepository) : FieldValidatorProvider {

    override fun invoke(validation: Validation): FieldValidator = when (validation) {
        is Validation.Regex -> RegexFieldValidator(validation)
        is Validation.NotEqual -> FieldValidator { value ->
            value != formRepository.getCredential(validation.targetAttr)
        }
        is Validation.Age -> FieldValidator { value ->
            val latest = Calendar.getInstance().apply { add(Calendar.YEAR, -validation.age) }
            // latest is now minus age years, so a value passes only if it is at or before that
            // instant, and a non-numeric value fails. With age 18, a birth instant 17 years back
            // is later than latest and fails.
            value.toLongOrNull()?.let { it <= latest.timeInMillis } ?: false
        }
    }
}
