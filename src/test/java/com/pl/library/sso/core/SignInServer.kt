/*
 * Shared setup for the SSO tests. start brings up the local servers, installs
 * AndroidKeyStoreStandIn and loads the registration form once, so later form and register calls
 * find it. register fills the form's extra fields and creates an account under a fresh random
 * email each time, so tests never clash over an account.
 */
package com.pl.library.sso.core

import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.entities.SsoResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import stubs.AndroidKeyStoreStandIn
import stubs.TestStandIns
import java.util.Calendar
import java.util.UUID

/**
 * The sign-in stand-in, served on sevens.stubs (which the build sets before the app's CoreApplication
 * initialises SSO), with the device keystore stand-in installed.
 */
object SignInServer {
    fun start() {
        TestStandIns.start()
        AndroidKeyStoreStandIn.install()
        // runBlocking waits for the suspend call, so the form is in place when start returns.
        runBlocking { CoreProvider.provideGetRegistrationFormUseCase().invoke() }
    }

    /**
     * Dates of birth are given as epoch millis in a string; yearsAgo(30) is now minus thirty
     * calendar years.
     */
    fun yearsAgo(years: Int) = Calendar.getInstance().apply { add(Calendar.YEAR, -years) }.timeInMillis.toString()

    /** Registers a new adult account through the registration form's extra fields; returns its email. */
    fun register(password: String): String = runBlocking {
        val email = "fan-${UUID.randomUUID()}@example.org"
        val fields = CoreProvider.provideGetFormFieldsUseCase().invoke()
        // Fields are matched by their serialized attribute name, and any other field keeps its
        // default value.
        fields.forEach {
            when (it.attributeName.serializedName) {
                "firstName" -> it.value = "Ana"
                "lastName" -> it.value = "Lima"
                "dateOfBirth" -> it.value = yearsAgo(30)
                "countryOfResidence" -> it.value = "NZ"
                "hsbcOptIn" -> it.value = "true"
            }
        }
        assertEquals(SsoResult.Success(Unit), CoreProvider.provideRegisterUseCase().invoke(email, password, fields))
        email
    }
}
