/*
 * Gives entities a mutable Long id through one shared supertype.
 */
package com.pl.domain.entities

/**
 * Supertype of the entities that carry an id.
 */
abstract class BaseEntity {
    abstract var id: Long
}
