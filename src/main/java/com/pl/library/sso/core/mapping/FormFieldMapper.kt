/*
 * Converts one registration-form field dto into the matching FormField kind: text, checkbox,
 * dropdown or date. Each field starts blank, with an empty value, error and warning, and is
 * visible and editable. Validations and checkbox labels go through the injected mappers, and date
 * fields get a SimpleDateFormat built from the server pattern.
 */
package com.pl.library.sso.core.mapping

import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse
import com.pl.library.sso.core.domain.entities.FormField
import com.pl.library.sso.core.domain.entities.LinkableMessage
import com.pl.library.sso.core.domain.entities.Validation
import java.text.SimpleDateFormat
import java.util.Locale

internal class FormFieldMapper(
    private val validationMapper: Mapper<RegistrationFormResponse.ValidationDto, Validation> = ValidationMapper(),
    private val linkableMessageMapper: Mapper<RegistrationFormResponse.LinkableMessageDto, LinkableMessage> = LinkableMessageMapper(),
) : Mapper<RegistrationFormResponse.FormFieldDto, FormField?>() {

    /**
     * A null dto or a missing attributeName gives null, which FormFieldListMapper then drops; a
     * missing isMandatory counts as false.
     */
    override fun map(dto: RegistrationFormResponse.FormFieldDto?): FormField? = dto?.attributeName?.let { attribute ->
        (dto.isMandatory ?: false).let { isMandatory ->
            when (dto) {
                is RegistrationFormResponse.FormFieldDto.TextInputDto -> FormField.Text(
                    attributeName = attribute,
                    isMandatory = isMandatory,
                    value = "",
                    error = "",
                    warning = "",
                    isVisible = true,
                    isReadOnly = false,
                    validation = dto.validation?.mapNotNull { validationMapper.map(it) }.orEmpty(),
                    label = dto.label.orEmpty(),
                    hint = dto.hint.orEmpty(),
                    tooltip = dto.tooltip.orEmpty(),
                )
                is RegistrationFormResponse.FormFieldDto.CheckboxDto -> FormField.Checkbox(
                    attributeName = attribute,
                    isMandatory = isMandatory,
                    value = "",
                    error = "",
                    warning = "",
                    isVisible = true,
                    isReadOnly = false,
                    label = linkableMessageMapper.map(dto.label),
                )
                is RegistrationFormResponse.FormFieldDto.DropdownDto -> FormField.DropDown(
                    attributeName = attribute,
                    isMandatory = isMandatory,
                    value = "",
                    error = "",
                    warning = "",
                    isVisible = true,
                    isReadOnly = false,
                    label = dto.label.orEmpty(),
                    hint = dto.hint.orEmpty(),
                    tooltip = dto.tooltip.orEmpty(),
                    options = dto.options.orEmpty(),
                )
                is RegistrationFormResponse.FormFieldDto.DateInputDto -> FormField.Date(
                    attributeName = attribute,
                    isMandatory = isMandatory,
                    value = "",
                    error = "",
                    warning = "",
                    isVisible = true,
                    isReadOnly = false,
                    displayFormat = SimpleDateFormat(dto.displayFormat ?: "dd/MM/yyyy", Locale.getDefault()),
                    label = dto.label.orEmpty(),
                    hint = dto.hint.orEmpty(),
                    tooltip = dto.tooltip.orEmpty(),
                )
            }
        }
    }

    /**
     * The companion object has no members in this class.
     */
    companion object

}
