/*
 * Maps each attribute to its serialized name and wraps its value in a one-element list; if two
 * names repeat, toMap keeps the last.
 */
package com.pl.library.sso.core.domain.ext

import com.pl.library.sso.domain.entities.AttributeName

fun Map<AttributeName, String>.toKeycloakMap(): Map<String, List<String>> =
    entries.map {it.key.serializedName to listOf(it.value)}.toMap()
