/*
 * Extends FieldValidator with its list of rules and the per-label outcomes of the latest check.
 */
package com.pl.library.sso.core.validators

import com.pl.library.sso.core.domain.entities.Validation

/**
 * A validator made of several rules. results maps each rule's label to whether the last value
 * checked satisfied it.
 */
interface CompoundFieldValidator : FieldValidator {
    val validations: List<Validation>
    val results: Map<String, Boolean>
}
