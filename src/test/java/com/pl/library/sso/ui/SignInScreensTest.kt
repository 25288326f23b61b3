/*
 * Drives the SSO screens through Robolectric. A plain ComponentActivity host starts them the way
 * the app does, and the recorded intent is launched as AuthenticationActivity or WebViewActivity.
 * The test then types, taps and waits on the main looper while requests run on other threads. Each
 * test starts from SignInServer.start and ends signed out, and checks outcomes both on screen and
 * through the SSO account manager or the server's mailbox. waitFor is the single polling loop
 * everything relies on, with a ten-second ceiling.
 */
package com.pl.library.sso.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pl.library.sso.components.checkbox.SsoCheckboxView
import com.pl.library.sso.components.datepicker.SsoDatePicker
import com.pl.library.sso.components.input.SsoInputFieldView
import com.pl.library.sso.core.SignInServer
import com.pl.library.sso.core.contracts.transfer.Store
import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.rx2.SSO
import com.pl.library.sso.domain.entities.AttributeName
import com.pl.library.sso.domain.entities.Destination
import com.pl.library.sso.ui.auth.AuthenticationActivity
import com.pl.library.sso.ui.navigation.startAccount
import com.pl.library.sso.ui.navigation.startSso
import com.pl.library.sso.web.auth.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.SsoStandIn
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The sign-in screens' jobs, from AuthenticationActivity as the app opens it, against the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {
    private val password = "Passw0rd!"

    @Before
    fun setUp() = SignInServer.start()

    /** The library keeps its session across tests: none is left behind. */
    @After
    fun signOut() {
        // signOut is blocked on, so the next test starts with no session.
        SSO.provideAccountManager().signOut().blockingGet()
    }

    /**
     * setup() takes the host through create, start and resume, so it can start other activities.
     */
    private fun host() = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** Opens the sign-in screens as the app does (startSso, for a result). */
    @Suppress("DEPRECATION")
    private fun open(destination: Destination): Activity {
        // startSso only records the intent under Robolectric. The recorded intent is launched, and
        // the host is set as its calling activity, as it would be for an activity started for a
        // result.
        val host = host()
        host.startSso(1, destination)
        return launch(shadowOf(host).nextStartedActivityForResult.intent).also {
            shadowOf(it).setCallingActivity(host.componentName)
        }
    }

    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().get()

    /** Runs the main looper until [condition] holds (the requests run on other threads). */
    private fun <T> waitFor(condition: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Waits until the view exists and is actually shown, not merely inflated.
     */
    private fun <T : View> Activity.shown(id: Int): T = waitFor { findViewById<T>(id)?.takeIf { it.isShown } }
    private fun Activity.text(id: Int) = shown<TextView>(id).text.toString()
    /** Types into a field as a user does: tapped, and not faster than the screen's delayed scrolling. */
    private fun Activity.type(id: Int, value: String) {
        // requestFocusFromTouch gives the field focus as a tap would before its value is set.
        // Idling 500 ms of looper time then runs the screen's delayed scrolling before the next
        // action.
        shown<SsoInputFieldView>(id).apply { requestFocusFromTouch() }.value = value
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
    private fun Activity.click(id: Int) = shown<View>(id).performClick()

    /**
     * Signs in without the screens, for tests that need a session or that check a changed
     * password.
     */
    private fun signIn(email: String) =
        assertEquals(SsoResult.Success(Unit), runBlocking { CoreProvider.provideAuthWithCredentialsUseCase().invoke(email, password) })

    private fun Activity.signsInWith(email: String, password: String) {
        type(R.id.p, email)
        type(R.id.Y, password)
        click(R.id.E)
    }

    /**
     * Waits for the screen to finish, then checks that it returned RESULT_OK and that a session
     * exists.
     */
    private fun Activity.closesSignedIn() {
        waitFor { isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        assertTrue(SSO.provideAccountManager().isAuthenticated().blockingGet())
    }

    @Test
    fun signsInWithCredentials() {
        val email = SignInServer.register(password)
        val activity = open(Destination.Login)
        assertEquals("Sign in", activity.text(R.id.s))
        activity.signsInWith(email, password)
        activity.closesSignedIn()
    }

    @Test
    fun emailFormRefusesAnEmptyOrMalformedEmail() {
        val activity = open(Destination.Login)
        // With an empty first entry and a password typed, E must not be enabled.
        activity.type(R.id.p, "")
        activity.type(R.id.Y, password)
        assertFalse(activity.shown<View>(R.id.E).isEnabled)

        // a request would get the stand-in's "no account" error; the local check answers first
        activity.signsInWith("fan@example", password)
        val field = activity.shown<SsoInputFieldView>(R.id.p)
        waitFor { field.hasError }
        // An address whose domain has no dot fails the local check. The error shows on the same
        // field and the screen stays open.
        assertEquals("Enter a valid email address.", field.error)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun registersThroughTheFormWithMoreDetailsAndTerms() {
        // System.nanoTime gives a new address on each run, so registration never meets an existing
        // account.
        val email = "fan-${System.nanoTime()}@example.org"
        val activity = open(Destination.Registration)
        assertTrue(activity.shown<SsoCheckboxView>(R.id.P0).spannableText.startsWith("By creating an account you accept"))
        activity.type(R.id.p, email)
        activity.type(R.id.X, password)
        activity.type(R.id.Y, password)
        activity.shown<SsoCheckboxView>(R.id.P0).setChecked(true)
        activity.click(R.id.b0)

        // the form's extra fields, one row each
        val list = activity.shown<RecyclerView>(R.id.w)
        // RecyclerView binds only rows near the viewport, so each lookup scrolls to the position
        // and waits until a holder exists for it.
        fun <T : View> row(position: Int): T = waitFor {
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position)?.itemView as T?
        }
        assertEquals("First name", row<SsoInputFieldView>(0).title)
        row<SsoInputFieldView>(0).value = "Ana"
        row<SsoInputFieldView>(1).value = "Lima"
        // The listener takes epoch millis, so the thirty-years-ago string is parsed back to a
        // Long.
        row<SsoDatePicker>(2).datePickerListener!!.onDateSelected(SignInServer.yearsAgo(30).toLong())
        // Returns once the picker's date is non-null.
        waitFor { row<SsoDatePicker>(2).date }
        activity.click(R.id.O0)

        // Polls until the text contains the new address, then compares the whole text.
        assertEquals("We sent a link to verify your account to $email.", waitFor { activity.text(R.id.m).takeIf { email in it } })
        signIn(email)
        // Signing in proves the account exists, and the last name entered in the form is read back
        // from it.
        assertEquals("Lima", SSO.provideAccountManager().getAccountAttribute(AttributeName.LastName).blockingGet())
    }

    @Test
    fun forgotPasswordThenCheckEmail() {
        val email = SignInServer.register(password)
        val activity = open(Destination.Login)
        activity.click(R.id.y)
        activity.type(R.id.p, email)
        activity.click(R.id.n0)

        assertEquals("We sent a link to reset your password to $email.", waitFor { activity.text(R.id.m).takeIf { email in it } })
        // The mailbox maps an address to the link sent to it, and a reset link carries a key
        // parameter.
        assertTrue(SsoStandIn.mailbox[email]!!.contains("key="))
    }

    @Test
    fun resetsThePasswordFromTheEmailLink() {
        val email = SignInServer.register(password)
        // Sends the reset mail directly, skipping the forgot-password screens.
        runBlocking { CoreProvider.provideResendResetCredentialsEmailUseCase().invoke(email) }
        // the email's link, opened as Android does: the activity whose intent filter takes it
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(SsoStandIn.mailbox[email])).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity finds the activity whose intent filter matches the link, and the test
        // checks that it is AuthenticationActivity before launching it.
        val target = host().packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(AuthenticationActivity::class.java.name, target.name)
        val activity = launch(link.setClassName(target.packageName, target.name))

        // The same new password goes into both entries.
        activity.type(R.id.Q, "N3wPassword")
        activity.type(R.id.j, "N3wPassword")
        activity.click(R.id.resetPasswordButton)

        waitFor { activity.isFinishing }
        // The new password now signs in.
        assertEquals(SsoResult.Success(Unit), runBlocking { CoreProvider.provideAuthWithCredentialsUseCase().invoke(email, "N3wPassword") })
    }

    @Test
    fun signsInWithAnMfaCode() {
        val email = SignInServer.register(password)
        // enrolOtp makes the server ask this account for that code after the password.
        SsoStandIn.enrolOtp(email, "246810")
        val activity = open(Destination.Login)
        activity.signsInWith(email, password)

        // Waits for V0 to be shown before the digits are entered one per box.
        activity.shown<View>(R.id.V0)
        "246810".forEachIndexed { i, digit ->
            activity.shown<EditText>(listOf(R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5, R.id.digit6)[i]).setText("$digit")
        }
        activity.closesSignedIn()
    }

    @Test
    fun acceptsUpdatedTerms() {
        val email = SignInServer.register(password)
        signIn(email)
        val manager = SSO.provideAccountManager()
        // With termsPrivacy removed from the account, the next sign-in through the screens is
        // expected to ask for the terms.
        assertTrue(manager.deleteAccountAttribute(AttributeName.Custom("termsPrivacy")).blockingGet())
        // Signing out makes the next sign-in go through the screens.
        manager.signOut().blockingGet()

        val activity = open(Destination.Login)
        activity.signsInWith(email, password)
        assertEquals("Our Terms of Use have changed: accept them to go on", activity.text(R.id.termsLabel))
        activity.click(R.id.agreeBtn)
        activity.closesSignedIn()
    }

    @Test
    fun showsTheConnectionErrorAndRetries() {
        // a fresh start: the registration form is not there yet, and the server cannot be reached
        (CoreProvider::class.java.getDeclaredField("registrationFromCache").apply { isAccessible = true }.get(null) as Store<*>).clear()
        // unavailable makes the server refuse requests. It is reset in finally, before the retry,
        // so the retry reaches the server and later tests are unaffected.
        SsoStandIn.unavailable = true
        val activity = try {
            open(Destination.Login).also { assertEquals("No connection", it.text(R.id.k)) }
        } finally {
            SsoStandIn.unavailable = false
        }
        // U0 retries the load; with the server back, the sign-in title appears.
        activity.click(R.id.U0)
        assertEquals("Sign in", activity.text(R.id.s))
    }

    /** Signs in and opens the account page as the More tab does. */
    private fun openAccountPage(): Pair<WebViewActivity, WebView> {
        // Registers and signs in first, because the account page is opened for a signed-in
        // session.
        signIn(SignInServer.register(password))
        val host = host()
        host.startAccount()
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The WebView is taken as the first child of the page's content view.
        val webView = page.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as WebView }
        // Returns once the WebView has loaded a URL.
        waitFor { shadowOf(webView).lastLoadedUrl }
        return page to webView
    }

    @Test
    fun showsTheAccountPage() {
        val (_, webView) = openAccountPage()
        val url = Uri.parse(shadowOf(webView).lastLoadedUrl)
        // Without its query, the loaded URL is the realm base plus account, and the query carries
        // webview=true.
        assertEquals(CoreProvider.provideBaseUrlWithRealm() + "account", url.buildUpon().clearQuery().build().toString())
        assertEquals("true", url.getQueryParameter("webview"))
        // The session's id token reaches the page as a cookie on the URL's host.
        assertTrue(CookieManager.getInstance().getCookie(url.host).startsWith("id_token="))
    }

    @Test
    fun signsOutFromTheAccountPage() {
        val (page, webView) = openAccountPage()
        // the page's sign-out link, as the web view would follow it, on the stand-in's address
        val idToken = CookieManager.getInstance().getCookie(Uri.parse(shadowOf(webView).lastLoadedUrl).host).substringAfter("id_token=")
        val realm = Uri.parse(CoreProvider.provideBaseUrlWithRealm()).path
        // The request goes to the sevens.stubs system property as the server origin plus the realm
        // path, with the cookie's id token as the hint.
        val logout = URL(System.getProperty("sevens.stubs") + realm + "protocol/openid-connect/logout?id_token_hint=$idToken").openConnection() as HttpURLConnection
        // A 204 answer shows the server ended the session.
        assertEquals(204, logout.responseCode)

        // Back closes the page. waitFor then polls until the manager no longer reports a session.
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
        waitFor { !SSO.provideAccountManager().isAuthenticated().blockingGet() }
    }
}
