/*
 * Maps an attribute name string to an AttributeName: six known keys give their singleton cases,
 * any other non-null string becomes a Custom holding it, and null maps to null.
 */
package com.pl.library.sso.core.mapping;

import com.pl.library.sso.domain.entities.AttributeName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class AttributeNameMapper extends Mapper<String, AttributeName> {
    @Override
    @Nullable
    public AttributeName map(@Nullable String data) {
        // Intrinsics.areEqual is null-safe equality, so null input falls through every check to
        // the final branch; matching is exact and case-sensitive, e.g. "Email" becomes
        // Custom("Email").
        if (Intrinsics.areEqual(data, "email")) {
            return AttributeName.Email.INSTANCE;
        } else if (Intrinsics.areEqual(data, "password")) {
            return AttributeName.Password.INSTANCE;
        } else if (Intrinsics.areEqual(data, "password-confirm")) {
            return AttributeName.PasswordConfirm.INSTANCE;
        } else if (Intrinsics.areEqual(data, "username")) {
            return AttributeName.Username.INSTANCE;
        } else if (Intrinsics.areEqual(data, "firstName")) {
            return AttributeName.FirstName.INSTANCE;
        } else if (Intrinsics.areEqual(data, "lastName")) {
            return AttributeName.LastName.INSTANCE;
        } else {
            AttributeName name;
            if (data != null) {
                name = new AttributeName.Custom(data);
            } else {
                name = null;
            }

            return name;
        }
    }
}
