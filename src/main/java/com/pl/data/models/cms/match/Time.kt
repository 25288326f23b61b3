/*
 * A time given as whole seconds, with a text label alongside.
 */
package com.pl.data.models.cms.match

data class Time(val secs: Int, val label: String)
