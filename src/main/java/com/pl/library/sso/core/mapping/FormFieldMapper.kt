package com.pl.library.sso.core.mapping

import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse
import com.pl.library.sso.core.domain.entities.FormField
import com.pl.library.sso.core.domain.entities.LinkableMessage
import com.pl.library.sso.core.domain.entities.Validation
import java.text.SimpleDateFormat
import java.util.Locale

internal class FormFieldMapper(
    private val validationMapper: Mapper<RegistrationFormResponse.ValidationDto?, Validation?> = ValidationMapper(),
    private val linkableMessageMapper: Mapper<RegistrationFormResponse.LinkableMessageDto?, LinkableMessage?> = LinkableMessageMapper(),
) : Mapper<RegistrationFormResponse.FormFieldDto?, FormField?>() {

    /**
     * Fields without an attribute name map to null and are dropped by the list mapper; a missing
     * mandatory flag means optional.
     */
    override fun map(dto: RegistrationFormResponse.FormFieldDto?): FormField? = dto?.attributeName?.let { attribute ->
        (dto.isMandatory ?: false).let { isMandatory ->
            when (dto) {
                is RegistrationFormResponse.FormFieldDto.TextInputDto -> FormField.Text(
                    id = attribute,
                    isRequired = isMandatory,
                    initialValue = "",
                    value = "",
                    focusedValue = "",
                    showInitialValue = true,
                    isValueUnchanged = false,
                    validations = dto.validation?.mapNotNull { validationMapper.map(it) }.orEmpty(),
                    label = dto.label.orEmpty(),
                    hint = dto.hint.orEmpty(),
                    tooltip = dto.tooltip.orEmpty(),
                )
                is RegistrationFormResponse.FormFieldDto.CheckboxDto -> FormField.Checkbox(
                    id = attribute,
                    isRequired = isMandatory,
                    initialValue = "",
                    value = "",
                    focusedValue = "",
                    showInitialValue = true,
                    isValueUnchanged = false,
                    label = linkableMessageMapper.map(dto.label),
                )
                is RegistrationFormResponse.FormFieldDto.DropdownDto -> FormField.DropDown(
                    id = attribute,
                    isRequired = isMandatory,
                    initialValue = "",
                    value = "",
                    focusedValue = "",
                    showInitialValue = true,
                    isValueUnchanged = false,
                    label = dto.label.orEmpty(),
                    hint = dto.hint.orEmpty(),
                    tooltip = dto.tooltip.orEmpty(),
                    options = dto.options.orEmpty(),
                )
                is RegistrationFormResponse.FormFieldDto.DateInputDto -> FormField.Date(
                    id = attribute,
                    isRequired = isMandatory,
                    initialValue = "",
                    value = "",
                    focusedValue = "",
                    showInitialValue = true,
                    isValueUnchanged = false,
                    dateFormat = SimpleDateFormat(dto.displayFormat ?: "dd/MM/yyyy", Locale.getDefault()),
                    label = dto.label.orEmpty(),
                    hint = dto.hint.orEmpty(),
                    tooltip = dto.tooltip.orEmpty(),
                )
            }
        }
    }

    companion object

}
