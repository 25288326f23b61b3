/*
 * Trims the value, then requires the whole of it to match Android's EMAIL_ADDRESS pattern; a blank
 * value fails.
 */
package com.pl.library.sso.core.validators

import android.util.Patterns

/**
 * Accepts a syntactically valid email address, surrounding spaces aside.
 */
class EmailFieldValidator : FieldValidator {
    override fun invoke(value: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()
}
