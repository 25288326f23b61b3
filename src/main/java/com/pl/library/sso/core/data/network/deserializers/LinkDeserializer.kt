/*
 * Turns one link object in a registration form message into a LinkDto, choosing the Url or Email
 * case from its "type" and copying "displayText" and "url" into either.
 */
package com.pl.library.sso.core.data.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse
import java.lang.reflect.Type

class LinkDeserializer : JsonDeserializer<RegistrationFormResponse.LinkableMessageDto.LinkDto> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RegistrationFormResponse.LinkableMessageDto.LinkDto? {
        // A missing displayText or url becomes null instead of failing; the email case also reads
        // its address from the "url" key.
        val jsonObject = json.asJsonObject
        val displayText = jsonObject.get("displayText")?.asString
        val dest = jsonObject.get("url")?.asString

        // A missing or unknown type yields null, which RegistrationFormFieldDeserializer discards
        // through mapNotNull.
        return when (jsonObject.get("type")?.asString) {
            "url" -> RegistrationFormResponse.LinkableMessageDto.LinkDto.Url(
                displayText = displayText,
                url = dest
            )
            "email" -> RegistrationFormResponse.LinkableMessageDto.LinkDto.Email(
                displayText = displayText,
                url = dest
            )
            else -> null
        }
    }
}
