/*
 * Builds one registration form field DTO from JSON by reading the attribute name and mandatory
 * flag first, then using the "type" inside the nested "data" object to pick a dropdown, checkbox,
 * text or date shape. Attribute names, checkbox label links and text validations go to the
 * injected deserializers, which are called directly rather than through the Gson context. Dropdown
 * options are parsed with a separate Gson instance. An unknown data type yields null.
 */
package com.pl.library.sso.core.data.network.deserializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse
import java.lang.reflect.Type

/**
 * The default gson is a plain Gson() with no custom adapters, and it is used only to read the
 * options map.
 */
class RegistrationFormFieldDeserializer(
    private val attributeNameDeserializer: AttributeNameDeserializer,
    private val linkDeserializer: LinkDeserializer,
    private val validationDeserializer: ValidationDeserializer,
    private val gson: Gson = Gson(),
) : JsonDeserializer<RegistrationFormResponse.FormFieldDto> {
    /**
     * Subclassing TypeToken keeps the Map<String, String> generic type available at runtime for
     * Gson.
     */
    private class StringMapTypeToken : TypeToken<Map<String, String>>()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RegistrationFormResponse.FormFieldDto? {
        val formFieldJsonObject = json.asJsonObject
        val attributeName =
            attributeNameDeserializer.deserialize(formFieldJsonObject.get("attributeName"), typeOfT, context)
        /**
         * The mandatory, data and data.type keys are required: if one is missing, get returns null
         * and the chained call throws, so no field is built.
         */
        val isMandatory = formFieldJsonObject.get("mandatory").asBoolean
        val dataJsonObject = formFieldJsonObject.get("data").asJsonObject

        return when (dataJsonObject.get("type").asString) {
            "list" -> with(dataJsonObject) {
                // Options are re-serialized to text so the Gson instance can parse them; for
                // example {"gb":"United Kingdom"} becomes a one-entry map gb -> United Kingdom.
                val optionsJsonString = get("options")?.toString()

                // Missing options give an empty map, and toMap below copies the result into a
                // read-only map.
                val options = optionsJsonString?.run {
                    gson.fromJson<Map<String, String>>(this, StringMapTypeToken().type)
                } ?: linkedMapOf()

                RegistrationFormResponse.FormFieldDto.DropdownDto(
                    attributeName = attributeName,
                    isMandatory = isMandatory,
                    label = get("label")?.asString,
                    hint = get("hint")?.asString,
                    tooltip = get("toolTip")?.asString,
                    options = options.toMap()
                )
            }
            "checkbox" -> with(dataJsonObject.get("label")?.asJsonObject) {
                // A missing label object leaves both displayText and links null.
                RegistrationFormResponse.FormFieldDto.CheckboxDto(
                    attributeName = attributeName,
                    isMandatory = isMandatory,
                    label = RegistrationFormResponse.LinkableMessageDto(
                        displayText = this?.get("displayText")?.asString,
                        links = this?.get("links")?.asJsonArray?.mapNotNull {
                            // Links whose type is neither url nor email come back null and are
                            // dropped. The typeOfT passed here is ignored by LinkDeserializer.
                            linkDeserializer.deserialize(
                                it,
                                typeOfT,
                                context
                            )
                        }
                    )
                )
            }
            "text" -> with(dataJsonObject) {
                // Validation entries of an unknown type are dropped, and a missing validation
                // array gives null rather than an empty list.
                RegistrationFormResponse.FormFieldDto.TextInputDto(
                    attributeName = attributeName,
                    isMandatory = isMandatory,
                    label = get("label")?.asString,
                    hint = get("hint")?.asString,
                    tooltip = get("toolTip")?.asString,
                    validation = get("validation")?.asJsonArray?.mapNotNull {
                        validationDeserializer.deserialize(
                            it,
                            typeOfT,
                            context
                        )
                    }
                )
            }
            "date" -> with(dataJsonObject) {
                // The date display format is carried as a plain string and is not parsed here.
                RegistrationFormResponse.FormFieldDto.DateInputDto(
                    attributeName = attributeName,
                    isMandatory = isMandatory,
                    label = get("label")?.asString,
                    hint = get("hint")?.asString,
                    tooltip = get("toolTip")?.asString,
                    displayFormat = get("displayFormat")?.asString
                )
            }
            else -> null
        }
    }
}
