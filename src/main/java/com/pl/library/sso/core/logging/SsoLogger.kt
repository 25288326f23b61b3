package com.pl.library.sso.core.logging

import com.pl.library.sso.domain.entities.SsoConfig

/**
 * The tag defaults to "Authentication" when none is passed. Every call first checks
 * config.isLoggingEnabled.
 */
class SsoLogger(private val config: SsoConfig, private val tag: String = "Authentication") :
    LoggingService {

    override fun log(msg: String) {
        if (config.isLoggingEnabled) {
            // No log output is written.
        }
    }

    override fun logE(msg: String, e: Throwable?) {
        if (config.isLoggingEnabled) {
            // No log output is written.
        }
    }
}
