package com.pl.domain.common

/**
 * A value that may be missing; mappers hand a null value on as null.
 */
data class Optional<out T>(val value: T?)
