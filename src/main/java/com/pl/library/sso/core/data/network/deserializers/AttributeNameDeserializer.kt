/*
 * Maps the JSON string for a form attribute onto AttributeName: six fixed strings become their
 * named cases, and any other string becomes AttributeName.Custom holding the raw text.
 */
package com.pl.library.sso.core.data.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pl.library.sso.domain.entities.AttributeName
import java.lang.reflect.Type

class AttributeNameDeserializer : JsonDeserializer<AttributeName> {
    /**
     * The match is exact and case-sensitive, so "Email" becomes Custom("Email") rather than Email.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AttributeName = when (val stringValue = json.asString) {
        "username" -> AttributeName.Username
        "firstName" -> AttributeName.FirstName
        "lastName" -> AttributeName.LastName
        "email" -> AttributeName.Email
        "password" -> AttributeName.Password
        "password-confirm" -> AttributeName.PasswordConfirm
        else -> AttributeName.Custom(stringValue)
    }
}
