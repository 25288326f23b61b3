/*
 * A read-only delegate that runs its initializer once, on first read, and then returns the stored
 * value without further calls.
 */
package com.drametor.sevens.utils

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class Lazy<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    /**
     * A private sentinel marks "not yet computed", so a computed null is cached too and an
     * optional lookup that found nothing is not repeated.
     */
    private var value: Any? = EMPTY

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == EMPTY) {
            value = initializer(thisRef, property)
        }
        return value as V
    }

    private object EMPTY
}
