/*
 * Describes one error as a type, a message and an attribute name, all nullable.
 */
package com.pl.library.sso.core.data.network.dtos

data class ErrorDto(
    val errorType: String?,
    val errorMsg: String?,
    val attributeName: String?
)
