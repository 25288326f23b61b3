/*
 * Abstracts the coroutine dispatchers that use cases switch onto with withContext.
 */
package com.pl.library.sso.core.concurrency

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    fun main(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
    fun default_(): CoroutineDispatcher
    fun unconfined(): CoroutineDispatcher
}
