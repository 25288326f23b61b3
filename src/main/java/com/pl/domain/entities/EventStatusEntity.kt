/*
 * Lists six tournament states as sealed singletons, so a Kotlin when that covers all six needs no
 * else branch.
 */
package com.pl.domain.entities

/**
 * Sealed like MatchStatusEntity; each singleton is also readable from Java as `instance`.
 */
sealed class EventStatusEntity {
    /**
     * instance refers to the object itself and is exposed to Java as a plain static field.
     */
    object Upcoming : EventStatusEntity() { @JvmField val instance = this }
    object Live : EventStatusEntity() { @JvmField val instance = this }
    object Completed : EventStatusEntity() { @JvmField val instance = this }
    object Postponed : EventStatusEntity() { @JvmField val instance = this }
    object Cancelled : EventStatusEntity() { @JvmField val instance = this }
    object Tbc : EventStatusEntity() { @JvmField val instance = this }
}
