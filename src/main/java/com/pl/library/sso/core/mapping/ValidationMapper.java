/*
 * Converts a validation DTO into a Validation by its subtype: regex, not-equal and age rules each
 * carry the DTO label, and any other subtype or null gives null. Missing fields get defaults
 * instead of failing.
 */
package com.pl.library.sso.core.mapping;

import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse;
import com.pl.library.sso.core.domain.entities.Validation;
import com.pl.library.sso.core.validators.MatchMode;
import com.pl.library.sso.domain.entities.AttributeName;

import kotlin.text.Regex;

import org.jetbrains.annotations.Nullable;

public final class ValidationMapper extends Mapper<RegistrationFormResponse.ValidationDto, Validation> {
    @Nullable
    @Override
    public Validation map(@Nullable RegistrationFormResponse.ValidationDto data) {
        Validation validation;
        if (data instanceof RegistrationFormResponse.ValidationDto.RegexDto) {
            String label = data.getLabel();
            String regex = ((RegistrationFormResponse.ValidationDto.RegexDto) data).getRegex();
            // A null label or pattern is replaced by an empty string, and the rule is built with
            // MatchMode.FIND.
            validation = new Validation.Regex(label != null ? label : "", new Regex(regex != null ? regex : ""), MatchMode.FIND);
        } else if (data instanceof RegistrationFormResponse.ValidationDto.NotEqualDto) {
            String label = data.getLabel();
            AttributeName targetAttribute = ((RegistrationFormResponse.ValidationDto.NotEqualDto) data).getTargetAttribute();
            // A missing target attribute becomes a Custom name with an empty string.
            validation = new Validation.NotEqual(label != null ? label : "", targetAttribute != null ? targetAttribute : new AttributeName.Custom(""));
        } else if (data instanceof RegistrationFormResponse.ValidationDto.AgeDto) {
            String label = data.getLabel();
            Integer age = ((RegistrationFormResponse.ValidationDto.AgeDto) data).getAge();
            // A missing age becomes 0.
            validation = new Validation.Age(label != null ? label : "", age != null ? age.intValue() : 0);
        } else {
            validation = null;
        }
        return validation;
    }
}
