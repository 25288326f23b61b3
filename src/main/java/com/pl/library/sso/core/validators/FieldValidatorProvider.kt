/*
 * Maps a form Validation to its checker; FieldValidatorFactory is one implementation.
 */
package com.pl.library.sso.core.validators

import com.pl.library.sso.core.domain.entities.Validation

/**
 * Gives the validator that checks a value against one form rule.
 */
fun interface FieldValidatorProvider {
    operator fun invoke(validation: Validation): FieldValidator
}
