/*
 * Builds the domain registration form by handing each section of the response to its own mapper:
 * extra fields, password policies, condition, custom messages and integrations. A null response is
 * still mapped, and each sub-mapper then receives null, so those mappers decide how absent
 * sections look. Every mapper is a constructor parameter with a default, so any one can be
 * replaced on its own.
 */
package com.pl.library.sso.core.mapping

import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse
import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse.ConditionDto
import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse.CustomMessagesDto
import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse.FormFieldDto
import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse.IntegrationsDto
import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse.ValidationDto
import com.pl.library.sso.core.domain.entities.Condition
import com.pl.library.sso.core.domain.entities.CustomMessages
import com.pl.library.sso.core.domain.entities.FormField
import com.pl.library.sso.core.domain.entities.Integrations
import com.pl.library.sso.core.domain.entities.RegistrationForm
import com.pl.library.sso.core.domain.entities.Validation

internal class RegistrationFormMapper(
    private val formFieldsMapper: Mapper<List<FormFieldDto>, List<FormField>> = FormFieldListMapper(),
    private val passwordPoliciesMapper: Mapper<List<ValidationDto>, List<Validation.Regex>> = PasswordPolicyMapper(),
    private val conditionMapper: Mapper<ConditionDto, Condition> = ConditionMapper(),
    private val customMessageMapper: Mapper<CustomMessagesDto, CustomMessages> = CustomMessagesMapper(),
    private val integrationsMapper: Mapper<IntegrationsDto, Integrations> = IntegrationsMapper()
) : Mapper<RegistrationFormResponse, RegistrationForm>() {

    /**
     * The result is never null, even for a null source, because every field is built from a
     * possibly null section. Password policies pass through PasswordPolicyMapper by default, so
     * only regex validations reach the form.
     */
    override fun map(source: RegistrationFormResponse?) = RegistrationForm(
        extraFields = formFieldsMapper.map(source?.extraFields),
        passwordPolicies = passwordPoliciesMapper.map(source?.passwordPolicies),
        condition = conditionMapper.map(source?.condition),
        customMessages = customMessageMapper.map(source?.customMessages),
        integrations = integrationsMapper.map(source?.integrations)
    )
}
