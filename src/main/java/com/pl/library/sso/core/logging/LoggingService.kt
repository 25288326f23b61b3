/*
 * Contract for plain and error logging, where error calls may omit the throwable.
 */
package com.pl.library.sso.core.logging

interface LoggingService {

    fun log(msg: String)
    fun logE(msg: String, e: Throwable? = null)
}
