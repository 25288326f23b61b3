/*
 * Groups the three linkable messages used for contact and terms text.
 */
package com.pl.library.sso.core.domain.entities

data class CustomMessages(
    val contactInformation: LinkableMessage,
    val registrationTerms: LinkableMessage,
    val updatedTerms: LinkableMessage
)
