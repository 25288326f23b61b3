/*
 * Maps a nullable list of form field dtos to FormFields, dropping null entries and every field
 * that the injected field mapper cannot map.
 */
package com.pl.library.sso.core.mapping

import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse
import com.pl.library.sso.core.domain.entities.FormField

internal class FormFieldListMapper(
    private val formFieldMapper: Mapper<RegistrationFormResponse.FormFieldDto, FormField?> = FormFieldMapper(),
) : Mapper<List<RegistrationFormResponse.FormFieldDto>, List<FormField>>() {

    /**
     * filterNotNull removes null elements, which deserialised JSON can contain despite the
     * declared element type, and a null list gives an empty list.
     */
    override fun map(dto: List<RegistrationFormResponse.FormFieldDto>?): List<FormField> =
        dto?.filterNotNull()?.mapNotNull { formFieldMapper.map(it) }.orEmpty()

}
