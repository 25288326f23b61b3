/*
 * Exception whose fixed message says the SSO SDK is not yet initialised.
 */
package com.pl.library.sso.core.di

class InitialisationError : Exception("The SSO SDK has not yet been initialised")
