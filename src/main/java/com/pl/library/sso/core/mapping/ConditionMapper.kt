/*
 * Turns a registration-form condition into a Condition by mapping its parent attribute name, its
 * child attribute names and its validation through the injected mappers, and gives null when a
 * required piece cannot be mapped.
 */
package com.pl.library.sso.core.mapping

import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse
import com.pl.library.sso.core.domain.entities.Condition
import com.pl.library.sso.core.domain.entities.Validation
import com.pl.library.sso.domain.entities.AttributeName

internal class ConditionMapper(
    private val attributeNameMapper: Mapper<String, AttributeName> = AttributeNameMapper(),
    private val validationMapper: Mapper<RegistrationFormResponse.ValidationDto, Validation> = ValidationMapper(),
) : Mapper<RegistrationFormResponse.ConditionDto, Condition>() {

    /**
     * Null is returned if the dto is null, the parent name is unknown, childAttributes is null, or
     * the validation maps to null; unknown child names are dropped one by one, so ["a","b"] with
     * only "a" known keeps [a].
     */
    override fun map(dto: RegistrationFormResponse.ConditionDto?): Condition? = dto?.let { condition ->
        attributeNameMapper.map(condition.parentAttribute)?.let { attributeName ->
            condition.childAttributes?.mapNotNull { attributeNameMapper.map(it) }?.let { childAttributes ->
                validationMapper.map(condition.validation)?.let { validation ->
                    Condition(
                        parentAttribute = attributeName,
                        childAttributes = childAttributes,
                        validation = validation,
                    )
                }
            }
        }
    }

}
