/*
 * A single-method predicate, so a lambda can serve as a validator.
 */
package com.pl.library.sso.core.validators

/**
 * Checks one field value; true means the value is valid.
 */
fun interface FieldValidator {
    operator fun invoke(value: String): Boolean
}
