/*
 * Gives fragments and activities the calls that enter and leave the sign-in flow and open the
 * account page. Every startSso overload builds the same AuthenticationActivity intent from a
 * destination URI and an optional style resource, and they differ only in how it is launched: with
 * a request code, through an ActivityResultLauncher, or with no result at all. exit either returns
 * a result to the caller or, when there is none, starts the app again, and in both cases then
 * finishes the activity. SsoNavigationManager forwards to these extensions.
 */
package com.pl.library.sso.ui.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pl.library.sso.domain.entities.Destination
import com.pl.library.sso.ui.auth.AuthenticationActivity
import com.pl.library.sso.web.client.WebAuthClient

public fun Fragment.exit(resultOk: Boolean = false) {
    // A null callingActivity means the activity was not started for a result, so there is nobody
    // to send one to and another screen is started instead.
    if (requireActivity().callingActivity == null) {
        (
            requireActivity()
                .parentActivityIntent
                ?: requireContext()
                    .packageManager
                    .getLaunchIntentForPackage(requireContext().packageName)
            )
            ?.apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }?.also {
                // If neither the parent intent nor a launch intent exists, nothing is started here
                // and the activity is still finished below.
                requireContext().startActivity(it)
            }
    } else {
        requireActivity().let {
            val result = if (resultOk) Activity.RESULT_OK else Activity.RESULT_CANCELED
            it.setResult(result)
        }
    }
    requireActivity().finish()
}

public fun Activity.startAccount() {
    // A new WebAuthClient is made on each call just to build the account intent.
    startActivity(WebAuthClient().getAccountIntent(this))
}

public fun Fragment.startAccount() {
    startActivity(WebAuthClient().getAccountIntent(requireContext()))
}

@Deprecated(message = "use other startSso instead")
public fun Activity.startSso(
    requestCode: Int,
    startDestination: Destination = Destination.Login,
    @StyleRes styleRes: Int? = null
) {
    startActivityForResult(
        AuthenticationActivity.getIntent(this, buildDestinationUri(this, startDestination), styleRes),
        requestCode,
    )
}

public fun ComponentActivity.startSso(
    launcher: ActivityResultLauncher<Intent>,
    startDestination: Destination = Destination.Login,
    @StyleRes styleRes: Int? = null
) {
    launcher.launch(
        AuthenticationActivity.getIntent(this, buildDestinationUri(this, startDestination), styleRes),
    )
}

/**
 * Starts the flow without any result callback, so the caller learns nothing about whether sign-in
 * succeeded.
 */
public fun ComponentActivity.startSso(
    startDestination: Destination = Destination.Login,
    @StyleRes styleRes: Int? = null
) {
    startActivity(
        AuthenticationActivity.getIntent(this, buildDestinationUri(this, startDestination), styleRes),
    )
}

public fun AppCompatActivity.startSso(
    launcher: ActivityResultLauncher<Intent>,
    startDestination: Destination = Destination.Login,
    @StyleRes styleRes: Int? = null
) {
    launcher.launch(
        AuthenticationActivity.getIntent(this, buildDestinationUri(this, startDestination), styleRes),
    )
}

@Deprecated(message = "use other startSso instead")
public fun Fragment.startSso(
    requestCode: Int,
    startDestination: Destination = Destination.Login,
    @StyleRes styleRes: Int? = null
) {
    startActivityForResult(
        AuthenticationActivity.getIntent(requireContext(), buildDestinationUri(requireContext(), startDestination), styleRes),
        requestCode,
    )
}

public fun Fragment.startSso(
    launcher: ActivityResultLauncher<Intent>,
    startDestination: Destination = Destination.Login,
    @StyleRes styleRes: Int? = null
) {
    launcher.launch(
        AuthenticationActivity.getIntent(requireContext(), buildDestinationUri(requireContext(), startDestination), styleRes),
    )
}

/**
 * The calls above in the form the screens and the app make them.
 */
object SsoNavigationManager {
    fun exit(fragment: Fragment, successful: Boolean = false) = fragment.exit(successful)

    /**
     * No style resource is passed, so the flow uses the default styleRes of null.
     */
    fun startSso(fragment: Fragment, launcher: ActivityResultLauncher<Intent>, startDestination: Destination = Destination.Login) =
        fragment.startSso(launcher, startDestination)

    fun startAccount(fragment: Fragment) = fragment.startAccount()
}
