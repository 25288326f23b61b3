/*
 * Exception raised when the registration form cannot be loaded.
 */
package com.pl.library.sso.core.domain.repositories.form

class FormNotFoundError : Exception("The SSO library has not been able to load the registration form")
