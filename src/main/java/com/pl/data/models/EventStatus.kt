/*
 * Holds an event status's id and name; either may be null.
 */
package com.pl.data.models

data class EventStatus(
    val eventStatusId: String?,
    val eventStatusName: String?
)
