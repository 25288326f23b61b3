/*
 * Checks a value against one Validation.Regex. With the regex [0-9], the value a1b fails MATCH but
 * passes FIND.
 */
package com.pl.library.sso.core.validators

import com.pl.library.sso.core.domain.entities.Validation

/**
 * MATCH needs the whole value to match the rule's regex; FIND needs a match anywhere in it.
 */
class RegexFieldValidator(private val validation: Validation.Regex) : FieldValidator {
    override fun invoke(value: String): Boolean = when (validation.type) {
        MatchMode.MATCH -> validation.regex.matches(value)
        MatchMode.FIND -> validation.regex.containsMatchIn(value)
    }
}
