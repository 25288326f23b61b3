/*
 * Models a registration form response as a tree of immutable data classes: form fields, password
 * validation rules, an optional condition, custom messages and integration aliases. Sealed
 * hierarchies for fields, validations and links let callers branch on each variant with an
 * exhaustive `when`. Almost every property is nullable, so callers must handle missing values.
 */
package com.pl.library.sso.core.data.network.dtos

import com.pl.library.sso.domain.entities.AttributeName

data class RegistrationFormResponse(
    val extraFields: List<FormFieldDto>?,
    val passwordPolicies: List<ValidationDto>?,
    val condition: ConditionDto?,
    val customMessages: CustomMessagesDto?,
    val integrations: IntegrationsDto?
) {
    /**
     * Sealed, so a `when` expression over field variants is exhaustive, and adding a subclass
     * forces each such expression to handle it; all four variants share attributeName and
     * isMandatory.
     */
    sealed class FormFieldDto {
        abstract val attributeName: AttributeName?
        abstract val isMandatory: Boolean?

        data class TextInputDto(
            override val attributeName: AttributeName?,
            override val isMandatory: Boolean?,
            val label: String?,
            val hint: String?,
            val tooltip: String?,
            val validation: List<ValidationDto>?
        ) : FormFieldDto()

        data class DateInputDto(
            override val attributeName: AttributeName?,
            override val isMandatory: Boolean?,
            val label: String?,
            val hint: String?,
            val tooltip: String?,
            val displayFormat: String?
        ) : FormFieldDto()

        data class DropdownDto(
            override val attributeName: AttributeName?,
            override val isMandatory: Boolean?,
            val label: String?,
            val hint: String?,
            val tooltip: String?,
            val options: Map<String, String>?
        ) : FormFieldDto()

        /**
         * Unlike the other variants, the label is a non-null LinkableMessageDto rather than plain
         * text, so checkbox text can carry links; it has no hint, tooltip or validation list.
         */
        data class CheckboxDto(
            override val attributeName: AttributeName?,
            override val isMandatory: Boolean?,
            val label: LinkableMessageDto
        ) : FormFieldDto()
    }

    /**
     * Each rule pairs an optional label with one parameter: a regex pattern, a target attribute,
     * or an age.
     */
    sealed class ValidationDto {
        abstract val label: String?

        data class RegexDto(
            override val label: String?,
            val regex: String?
        ) : ValidationDto()

        data class NotEqualDto(
            override val label: String?,
            val targetAttribute: AttributeName?
        ) : ValidationDto()

        data class AgeDto(
            override val label: String?,
            val age: Int?
        ) : ValidationDto()
    }

    /**
     * Attribute names here are plain strings, unlike the AttributeName type used by fields and
     * aliases.
     */
    data class ConditionDto(
        val parentAttribute: String?,
        val childAttributes: List<String>?,
        val validation: ValidationDto?
    )

    data class CustomMessagesDto(
        val contactInformation: LinkableMessageDto?,
        val registrationTerms: LinkableMessageDto?,
        val updatedTerms: LinkableMessageDto?
    )

    data class IntegrationsDto(
        val dateFormat: String?,
        val attributesAlias: Map<String, AttributeName>?,
        val valuesAlias: Map<String, String>?
    )

    data class LinkableMessageDto(
        val displayText: String?,
        val links: List<LinkDto>?
    ) {
        /**
         * Url and Email have identical properties, so only the subtype tells the two link kinds
         * apart.
         */
        sealed class LinkDto {
            abstract val displayText: String?
            abstract val url: String?

            data class Url(
                override val displayText: String?,
                override val url: String?
            ) : LinkDto()

            data class Email(
                override val displayText: String?,
                override val url: String?
            ) : LinkDto()
        }
    }
}
