/*
 * Turns an AccountResponse into an Account, replacing every missing string with an empty one and
 * reducing each attribute's list of values to its first entry. The result keeps the response's
 * attribute order. For example, attributes A with values x and y and B with no values give A
 * mapped to x and B mapped to an empty string.
 */
package com.pl.library.sso.core.mapping;

import com.pl.library.sso.core.data.network.dtos.AccountResponse;
import com.pl.library.sso.domain.entities.Account;
import com.pl.library.sso.domain.entities.AttributeName;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Never returns null: a null response or null fields give an Account with empty strings and no
 * attributes.
 */
public final class AccountResponseMapper extends Mapper<AccountResponse, Account> {
    @Override
    @NotNull
    public Account map(@Nullable AccountResponse data) {
        String username;
        // The assignment inside the condition reads each getter once, so a null response and a
        // null field both end on the empty string.
        if (data == null || (username = data.getUsername()) == null) {
            username = "";
        }
        String email;
        if (data == null || (email = data.getEmail()) == null) {
            email = "";
        }
        String firstName;
        if (data == null || (firstName = data.getFirstName()) == null) {
            firstName = "";
        }
        String lastName;
        if (data == null || (lastName = data.getLastName()) == null) {
            lastName = "";
        }
        // attributes holds the response's raw lists; attributeValues is the one-value-per-key map
        // handed to Account.
        Map<AttributeName, List<String>> attributes;
        Map<AttributeName, String> attributeValues;
        // The LinkedHashMap keeps the response's attribute order and is sized for the number of
        // entries.
        if (data != null && (attributes = data.getAttributes()) != null) {
            attributeValues = new LinkedHashMap<>(MapsKt.mapCapacity(attributes.size()));
            for (Map.Entry<AttributeName, List<String>> entry : attributes.entrySet()) {
                // Each attribute keeps a single value, empty when the list has none
                String value = CollectionsKt.firstOrNull(entry.getValue());
                if (value == null) {
                    value = "";
                }
                // Keys come from a map and so are distinct; each put adds a new entry.
                attributeValues.put(entry.getKey(), value);
            }
        } else {
            // A null attribute map gives an empty map, not null.
            attributeValues = MapsKt.emptyMap();
        }
        return new Account(username, email, firstName, lastName, attributeValues);
    }
}
