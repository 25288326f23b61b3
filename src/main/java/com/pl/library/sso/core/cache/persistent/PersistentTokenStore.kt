/*
 * Keeps an auth token in two layers: a file store holding its Gson JSON and an in-memory store
 * holding the object. Writes go to the file first and then to memory. Reads prefer memory and fall
 * back to parsing the file, which then refills memory.
 */
package com.pl.library.sso.core.cache.persistent

import com.google.gson.Gson
import com.pl.library.sso.core.contracts.transfer.Store
import com.pl.library.sso.core.domain.entities.AuthToken
import com.pl.library.sso.core.logging.LoggingService

class PersistentTokenStore(
    private val gson: Gson,
    private val fileStore: Store<String>,
    private val memoryCache: Store<AuthToken>,
    private val loggingService: LoggingService
) : Store<AuthToken> {

    /**
     * Because && short-circuits, a failed file clear means the memory cache is not cleared at all.
     */
    override fun clear(): Boolean {
        // Cleared only when both the file and the memory cache are cleared.
        return fileStore.clear() && memoryCache.clear()
    }

    override fun store(data: AuthToken): Boolean {
        val json = gson.toJson(data)
        // If the file write fails, the memory store is skipped and keeps its previous token.
        return fileStore.store(json) && memoryCache.store(data)
    }

    override fun load(): AuthToken? {
        val fromMemory = memoryCache.load()
        if (fromMemory != null) {
            return fromMemory
        }
        val fromFile = fileStore.load()
        if (fromFile != null) {
            // A file that fails to parse is logged, and load falls through to null without
            // touching the memory cache.
            try {
                val token = gson.fromJson(fromFile, AuthToken::class.java)
                // Caching the parsed token lets later loads skip the file. The result of this
                // store call is ignored.
                memoryCache.store(token)
                return token
            } catch (e: Exception) {
                loggingService.logE("Failed to parse token from file", e)
            }
        }
        return null
    }
}
