/*
 * Turns one validation rule object of a text field into a ValidationDto, choosing the regex, age
 * or not-equal case from its "type". The optional "label" is shared by all three cases. The
 * not-equal case names another attribute, which is resolved through the injected
 * AttributeNameDeserializer.
 */
package com.pl.library.sso.core.data.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse
import java.lang.reflect.Type

class ValidationDeserializer(
    private val attributeNameDeserializer: AttributeNameDeserializer
) : JsonDeserializer<RegistrationFormResponse.ValidationDto> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RegistrationFormResponse.ValidationDto? = with(json.asJsonObject) {
        val label = get("label")?.asString
        // The "underage" type maps to AgeDto, and a missing age becomes 0. An unknown type yields
        // null, which the field deserializer drops.
        when (get("type")?.asString) {
            "regex" -> RegistrationFormResponse.ValidationDto.RegexDto(
                label = label,
                regex = get("regex")?.asString
            )
            "underage" -> RegistrationFormResponse.ValidationDto.AgeDto(
                label = label,
                age = get("age")?.asInt ?: 0
            )
            "notEqual" -> RegistrationFormResponse.ValidationDto.NotEqualDto(
                label = label,
                targetAttribute = attributeNameDeserializer.deserialize(
                    get("targetAttribute"),
                    typeOfT,
                    context
                )
            )
            else -> null
        }
    }
}
