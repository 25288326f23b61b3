/*
 * Exception for a wrong SSO setup; its message prefixes the given detail.
 */
package com.pl.library.sso.core.di

class ConfigurationError(msg: String): Exception("The SSO library has not been configured correctly - $msg")
