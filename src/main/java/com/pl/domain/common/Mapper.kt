/*
 * Base for the domain mappers: subclasses supply mapFrom and inherit the collection and Optional
 * variants built on it.
 */
package com.pl.domain.common

/**
 * Maps one model to another; collections and optional values go through mapFrom.
 */
abstract class Mapper<E, T> {

    abstract fun mapFrom(from: E): T

    open fun mapFromCollection(from: Collection<E>): Collection<T> = from.map { mapFrom(it) }

    /**
     * An empty Optional stays empty, and mapFrom is not called for it.
     */
    fun mapOptional(from: Optional<E>): Optional<T> = Optional(from.value?.let { mapFrom(it) })

    fun mapOptionalCollection(from: Optional<Collection<E>>): Optional<Collection<T>> =
        Optional(from.value?.let { mapFromCollection(it) })
}
