/*
 * Builds the form's Integrations settings, with a server date parser and two alias collections,
 * from a nullable dto.
 */
package com.pl.library.sso.core.mapping

import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse
import com.pl.library.sso.core.domain.entities.Integrations
import java.text.SimpleDateFormat
import java.util.Locale

internal class IntegrationsMapper : Mapper<RegistrationFormResponse.IntegrationsDto, Integrations>() {

    /**
     * A null dto or a missing dateFormat uses the "yyyy-MM-dd" pattern with the device's default
     * locale, and missing aliases become empty, so this never returns null.
     */
    override fun map(dto: RegistrationFormResponse.IntegrationsDto?): Integrations = Integrations(
        serverDateFormat = SimpleDateFormat(dto?.dateFormat ?: "yyyy-MM-dd", Locale.getDefault()),
        attributesAlias = dto?.attributesAlias.orEmpty(),
        valuesAlias = dto?.valuesAlias.orEmpty(),
    )

    companion object

}
