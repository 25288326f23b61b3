/*
 * Holds one value in an AtomicReference, starting from the constructor argument; clear and store
 * always return true, and load returns null after clear.
 */
package com.pl.library.sso.core.storage

import com.pl.library.sso.core.contracts.transfer.Store
import java.util.concurrent.atomic.AtomicReference

internal open class InMemoryTokenStore<T : Any>(entity: T? = null) : Store<T> {

    private val tokenRef = AtomicReference(entity)

    override fun clear(): Boolean = true.also { tokenRef.set(null) }

    override fun store(entity: T): Boolean = true.also { tokenRef.set(entity) }

    override fun load(): T? = tokenRef.get()
}
