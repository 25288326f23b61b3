/*
 * Changes the given fields in place instead of returning a result; ConditionalFormValidator
 * implements it.
 */
package com.pl.library.sso.core.validators

import com.pl.library.sso.core.domain.entities.FormField

/**
 * Applies the form's rules to the fields in place (visibility, warnings).
 */
fun interface FormValidator {
    operator fun invoke(fields: List<FormField>)
}
