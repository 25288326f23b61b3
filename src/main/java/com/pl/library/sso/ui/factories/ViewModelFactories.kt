/*
 * Maps each view model class to the factory that creates it, so ViewModelFactory can look up a
 * factory by the requested class. The map is built once, on first access, and every later caller
 * shares it. A view model class missing from the map cannot be created through ViewModelFactory.
 */
package com.pl.library.sso.ui.factories

import com.pl.library.sso.ui.auth.AuthenticationViewModel
import com.pl.library.sso.ui.auth.AuthenticationViewModelFactory
import com.pl.library.sso.ui.common.ViewModelFactory2
import com.pl.library.sso.ui.connection.SsoConnectionErrorViewModel
import com.pl.library.sso.ui.connection.SsoConnectionErrorViewModelFactory
import com.pl.library.sso.ui.email.CheckEmailViewModel
import com.pl.library.sso.ui.email.CheckEmailState
import com.pl.library.sso.ui.forgotpassword.ForgotPasswordViewModel
import com.pl.library.sso.ui.forgotpassword.ForgotPasswordViewModelFactory
import com.pl.library.sso.ui.login.LoginViewModel
import com.pl.library.sso.ui.login.LoginViewModelFactory
import com.pl.library.sso.ui.mfa.MfaViewModel
import com.pl.library.sso.ui.mfa.MfaViewModelFactory
import com.pl.library.sso.ui.moredetails.MoreDetailsViewModel
import com.pl.library.sso.ui.moredetails.MoreDetailsViewModelFactory
import com.pl.library.sso.ui.register.RegistrationViewModel
import com.pl.library.sso.ui.register.RegistrationViewModelFactory
import com.pl.library.sso.ui.resetpassword.ResetPasswordViewModel
import com.pl.library.sso.ui.resetpassword.ResetPasswordViewModelFactory
import com.pl.library.sso.ui.terms.TermsViewModel
import com.pl.library.sso.ui.terms.TermsViewModelFactory

internal object ViewModelFactories {
    /**
     * Ten entries, each keyed by a view model's Java class; a key must match the exact class a
     * fragment requests, because the lookup does not consider subclasses.
     */
    private val factoriesLazy: Map<Class<*>, ViewModelFactory2<*>> by lazy {
        mapOf(
            AuthenticationViewModel::class.java to AuthenticationViewModelFactory(),
            SsoConnectionErrorViewModel::class.java to SsoConnectionErrorViewModelFactory(),
            RegistrationViewModel::class.java to RegistrationViewModelFactory(),
            MoreDetailsViewModel::class.java to MoreDetailsViewModelFactory(),
            LoginViewModel::class.java to LoginViewModelFactory(),
            CheckEmailViewModel::class.java to CheckEmailState(),
            MfaViewModel::class.java to MfaViewModelFactory(),
            TermsViewModel::class.java to TermsViewModelFactory(),
            ForgotPasswordViewModel::class.java to ForgotPasswordViewModelFactory(),
            ResetPasswordViewModel::class.java to ResetPasswordViewModelFactory()
        )
    }

    /**
     * Both accessors return the same lazily built map instance.
     */
    fun getFactories() = factoriesLazy

    fun getViewModelFactories() = getFactories()
}
