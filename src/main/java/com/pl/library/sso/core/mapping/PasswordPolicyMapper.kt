/*
 * Converts password-policy validations to domain validations and keeps only regex ones. Entries
 * mapped to null or to another validation kind are dropped, and a null list gives an empty list.
 */
package com.pl.library.sso.core.mapping

import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse.ValidationDto
import com.pl.library.sso.core.domain.entities.Validation

internal class PasswordPolicyMapper(
    private val validationMapper: Mapper<ValidationDto, Validation> = ValidationMapper()
) : Mapper<List<ValidationDto>, List<Validation.Regex>>() {

    override fun map(source: List<ValidationDto>?): List<Validation.Regex> = if (source != null) {
        source.mapNotNull(validationMapper::map).filterIsInstance<Validation.Regex>()
    } else {
        listOf()
    }
}
