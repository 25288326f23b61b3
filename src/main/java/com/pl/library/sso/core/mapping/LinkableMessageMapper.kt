/*
 * Maps a linkable message DTO to a domain message and accepts null at every level. A null source
 * or null text gives empty display text, and links the link mapper returns as null are dropped.
 */
package com.pl.library.sso.core.mapping

import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse.LinkableMessageDto
import com.pl.library.sso.core.domain.entities.Link
import com.pl.library.sso.core.domain.entities.LinkableMessage

internal class LinkableMessageMapper(
    private val linkMapper: Mapper<LinkableMessageDto.LinkDto, Link> = LinkMapper()
) : Mapper<LinkableMessageDto, LinkableMessage>() {

    override fun map(source: LinkableMessageDto?) = LinkableMessage(
        displayText = source?.displayText.orEmpty(),
        links = source?.links?.mapNotNull(linkMapper::map).orEmpty()
    )
}
