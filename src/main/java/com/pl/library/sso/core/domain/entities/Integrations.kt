/*
 * Server date format plus maps that turn string keys into attribute names and alternative values.
 */
package com.pl.library.sso.core.domain.entities

import com.pl.library.sso.domain.entities.AttributeName

import java.text.SimpleDateFormat

data class Integrations(
    val serverDateFormat: SimpleDateFormat,
    val attributesAlias: Map<String, AttributeName>,
    val valuesAlias: Map<String, String>
)
