/*
 * Turns a link DTO into a Url or Email Link depending on its subtype, defaulting a null url or
 * display text to an empty string.
 */
package com.pl.library.sso.core.mapping;

import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse;
import com.pl.library.sso.core.domain.entities.Link;

import org.jetbrains.annotations.Nullable;

public final class LinkMapper extends Mapper<RegistrationFormResponse.LinkableMessageDto.LinkDto, Link> {
    @Override
    @Nullable
    public Link map(@Nullable RegistrationFormResponse.LinkableMessageDto.LinkDto data) {
        String displayText = "";
        String url;
        if (data == null || (url = data.getUrl()) == null) {
            url = "";
        }

        if (data != null) {
            String text = data.getDisplayText();
            if (text != null) {
                displayText = text;
            }
        }

        // Null input and subtypes other than Url and Email map to null.
        if (data instanceof RegistrationFormResponse.LinkableMessageDto.LinkDto.Url) {
            return new Link.Url(url, displayText);
        } else if (data instanceof RegistrationFormResponse.LinkableMessageDto.LinkDto.Email) {
            return new Link.Email(url, displayText);
        }

        return null;
    }
}
