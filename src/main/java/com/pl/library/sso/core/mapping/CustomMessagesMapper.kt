/*
 * Maps the three linkable messages of a registration form's custom messages through one shared
 * LinkableMessageMapper, and always returns a CustomMessages object.
 */
package com.pl.library.sso.core.mapping

import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse
import com.pl.library.sso.core.domain.entities.CustomMessages
import com.pl.library.sso.core.domain.entities.LinkableMessage

internal class CustomMessagesMapper(
    private val linkableMessageMapper: Mapper<RegistrationFormResponse.LinkableMessageDto, LinkableMessage> = LinkableMessageMapper(),
) : Mapper<RegistrationFormResponse.CustomMessagesDto, CustomMessages>() {

    /**
     * A null dto still builds a CustomMessages, passing null for each message, so what each field
     * holds then depends on how linkableMessageMapper handles null.
     */
    override fun map(dto: RegistrationFormResponse.CustomMessagesDto?): CustomMessages = CustomMessages(
        contactInformation = linkableMessageMapper.map(dto?.contactInformation),
        registrationTerms = linkableMessageMapper.map(dto?.registrationTerms),
        updatedTerms = linkableMessageMapper.map(dto?.updatedTerms)
    )

}
