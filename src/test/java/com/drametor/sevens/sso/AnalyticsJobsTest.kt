/*
 * Checks that opening MainActivity keeps mParticle's opt-out in step with the signed-in user's
 * consent. SignInServer is started first, and MainActivity is opened before anyone signs in. The
 * test then signs in a freshly registered user through the SSO credentials use case, sets the
 * opt-in attribute to "yes" and finally signs out. Opt-out is expected to go true, then false,
 * then true.
 */
package com.drametor.sevens.sso

import android.os.Looper
import com.drametor.sevens.MainActivity
import com.drametor.sevens.Screens
import com.mparticle.MParticle
import com.pl.library.sso.core.SignInServer
import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.rx2.SSO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnalyticsJobsTest {

    /** Runs the main looper until mParticle's opt-out is [optOut] (the account is told on another thread), or twenty seconds pass. */
    private fun optOutBecomes(optOut: Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        // Each pass idles the main looper so work posted back to it runs, then sleeps 50 ms. The
        // last read decides the result, so a value reached right at the deadline still counts.
        while (MParticle.getInstance()!!.optOut != optOut && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return MParticle.getInstance()!!.optOut == optOut
    }

    @Test
    fun theMainScreenTellsMParticleTheSignedInUsersConsent() {
        SignInServer.start()
        Screens.open(MainActivity.createIntent(RuntimeEnvironment.getApplication()))
        // Nobody is signed in yet, and opt-out must already be true.
        assertTrue("signed out", optOutBecomes(true))

        val password = "Passw0rd!"
        val email = SignInServer.register(password)
        // runBlocking waits for the suspend use case, so sign-in has finished before the account
        // attribute is changed.
        assertEquals(SsoResult.Success(Unit), runBlocking { CoreProvider.provideAuthWithCredentialsUseCase().invoke(email, password) })
        val accounts = SSO.provideAccountManager()
        assertTrue(accounts.updateAccountAttribute(CustomAttributeName.hsbcOptInAttribute, "yes").blockingGet())
        assertTrue("opted in", optOutBecomes(false))

        accounts.signOut().blockingGet()
        assertTrue("opted out", optOutBecomes(true))
    }
}
