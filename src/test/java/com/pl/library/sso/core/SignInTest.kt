/*
 * Runs credential sign-in, a wrong password, token refresh and sign-out through CoreProvider's use
 * cases and the rx2 SSO account manager, each on a freshly registered account. SignInServer.start
 * runs before each test. signIn blocks on the suspend use case, so its result can be asserted
 * directly.
 */
package com.pl.library.sso.core

import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.rx2.SSO
import com.pl.library.sso.domain.entities.AccountResult
import com.pl.library.sso.domain.entities.AttributeName
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SsoStandIn

/** The sign-in jobs through the library as the app calls it, against the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val password = "Passw0rd!"

    @Before
    fun setUp() = SignInServer.start()

    private fun signIn(email: String, password: String) =
        runBlocking { CoreProvider.provideAuthWithCredentialsUseCase().invoke(email, password) }

    @Test
    fun signsInWithCredentialsAndObservesTheAccount() {
        val email = SignInServer.register(password)
        assertEquals(SsoResult.Success(Unit), signIn(email, password))

        val manager = SSO.provideAccountManager()
        assertTrue(manager.isAuthenticated().blockingGet())
        val account = (manager.observeAccount().blockingFirst() as AccountResult.AuthenticatedUser).account
        assertEquals(email, account.email)
        assertEquals("Ana", account.firstName)
        // The opt-in field was stored as true at registration, and the account reads it back as
        // yes.
        assertEquals("yes", account.attributes[AttributeName.Custom("hsbcOptIn")])
    }

    @Test
    fun wrongPasswordGivesInvalidPassword() {
        val email = SignInServer.register(password)
        // A wrong password fails with the server's message and leaves the manager unauthenticated.
        assertEquals(SsoResult.Failure<Unit>(SsoError.InvalidPassword("Invalid password.")), signIn(email, "wrong"))
        assertFalse(SSO.provideAccountManager().isAuthenticated().blockingGet())
    }

    @Test
    fun refreshesAnExpiredAccessToken() {
        val email = SignInServer.register(password)
        val manager = SSO.provideAccountManager()
        // accessSeconds sets how long newly issued access tokens last, and 1 second lets this one
        // expire during the sleep. The finally block restores 300 even if an assertion fails, so
        // other tests get normal tokens.
        SsoStandIn.accessSeconds = 1
        try {
            signIn(email, password)
            val expired = manager.getAuthenticationHeader().blockingGet()
            // 1.5 seconds outlasts the 1-second token lifetime.
            Thread.sleep(1500)
            // Restored before the refresh so the refreshed token does not expire within a second
            // as well.
            SsoStandIn.accessSeconds = 300
            // The stand-in refuses the expired access token, so the account comes only after a refresh.
            assertTrue(manager.getAccount(true).blockingGet() is AccountResult.AuthenticatedUser)
            // A changed header shows that a new access token was obtained.
            assertNotEquals(expired, manager.getAuthenticationHeader().blockingGet())
        } finally {
            SsoStandIn.accessSeconds = 300
        }
    }

    @Test
    fun signOutEndsTheSession() {
        signIn(SignInServer.register(password), password)
        val manager = SSO.provideAccountManager()

        assertTrue(manager.signOut().blockingGet())
        assertFalse(manager.isAuthenticated().blockingGet())
        // After sign-out the observed account is UnknownUser.
        assertEquals(AccountResult.UnknownUser, manager.observeAccount().blockingFirst())
    }
}
