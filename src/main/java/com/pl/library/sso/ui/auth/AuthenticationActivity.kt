/*
 * Hosts the authentication navigation flow and routes incoming deeplinks through it. Each launch
 * or new intent is parsed by parseDeeplink and, if recognised, passed to the view model via
 * onDeeplinkReceived. The activity then reacts to stateLiveData: LoadGraph installs the graph,
 * navigates to any deeplink and may show a verification dialog, while Error opens the K0 screen.
 * The theme is resolved before super.onCreate so the layout inflates with it.
 */
package com.pl.library.sso.ui.auth

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.NavigationRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.ui.R
import com.pl.library.sso.ui.common.ViewModelFactory
import com.pl.library.sso.ui.navigation.parseDeeplink

internal class AuthenticationActivity : AppCompatActivity() {

    companion object {
        private const val DEFAULT_THEME = 0
        const val KEY_DEEPLINK = "KEY_DEEPLINK"
        const val KEY_THEME_ID = "KEY_THEME_ID"

        /**
         * Adds the theme extra only when themeId is non-null, so loadTheme falls back to its own
         * rules otherwise. FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance
         * of this activity in the task.
         */
        @JvmStatic
        fun getIntent(context: Context, deeplink: Uri, @StyleRes themeId: Int?): Intent {
            return Intent(context, AuthenticationActivity::class.java).apply {
                themeId?.let { putExtra(KEY_THEME_ID, it) }
                putExtra(KEY_DEEPLINK, deeplink)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    /**
     * The factory receives the intent extras, so the view model can read the launch arguments.
     */
    private val viewModel: AuthenticationViewModel by viewModels(
        factoryProducer = { ViewModelFactory(this, intent.extras) }
    )

    private val loggingService: LoggingService by lazy { CoreProvider.provideLoggingService() }

    // ---------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to run before super.onCreate and setContentView, or the views are inflated
        // with the old theme.
        loadTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a)

        // Registers the view model as a lifecycle observer so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        viewModel.stateLiveData.observe(this) { state ->
            val navController = findNavController(R.id.q0)
            when (state) {
                is ViewState.LoadGraph -> {
                    // The graph is set only on the first state; later states reuse it and keep the
                    // current back stack.
                    navController.setGraphSafe(R.navigation.a)
                    state.deeplink?.let(::navigateTo)

                    // A null guardianVerified means no dialog is shown.
                    state.guardianVerified?.let { isVerified ->

                        val builder = MaterialAlertDialogBuilder(this).apply {
                            if (isVerified) {
                                setMessage(R.string.a)
                                setPositiveButton(R.string.v) { dialog, _ ->
                                    dialog.dismiss()
                                    finish()
                                }
                            } else {
                                setMessage(R.string.u)

                                setPositiveButton(R.string.z) { dialog, _ ->
                                    dialog.dismiss()
                                    // Asks the view model to load the same deeplink again instead
                                    // of closing.
                                    viewModel.loadDeeplink(state.deeplink)
                                }

                                setNegativeButton(R.string.v) { dialog, _ ->
                                    dialog.dismiss()
                                    finish()
                                }
                            }
                        }

                        builder.show()
                    }
                }
                ViewState.Error -> {
                    // navigate needs a graph, so one is installed first in case Error arrives
                    // before any LoadGraph.
                    navController.setGraphSafe(R.navigation.a)
                    navController.navigate(R.id.K0)
                }
                else -> Unit
            }
        }

        // The launching intent is handled here; later intents arrive through onNewIntent.
        handleDeeplink(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        loggingService.log("AuthenticationActivity >>> onNewIntent >>> deeplink = ${intent?.data ?: ""}")

        handleDeeplink(intent)
    }

    private fun handleDeeplink(intent: Intent?) {

        loggingService.log(
            "AuthenticationActivity >>> Attempting to handle deeplink... >>> deeplink = ${intent?.data ?: ""}"
        )
        // Null when the intent carries no authentication deeplink.
        val deepLink = parseDeeplink(this, intent)

        if (deepLink != null) viewModel.onDeeplinkReceived(deepLink)
        else loggingService.log("AuthenticationActivity >>> No authentication deeplinks found")
    }

    private fun loadTheme() {

        try {
            // Yields DEFAULT_THEME when the key is missing, and null only when the intent has no
            // extras.
            val themeId = intent.extras?.getInt(KEY_THEME_ID, DEFAULT_THEME)
            // For example, a themeId of 0 or null with a manifest theme of 0 applies R.style.a,
            // while a nonzero manifest theme leaves the theme unchanged.
            when {
                themeId != null && themeId != DEFAULT_THEME -> setTheme(themeId)
                packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA).theme == 0 -> {
                    setTheme(R.style.a)
                }
            }
        } catch (ex: Exception) {
            // Any failure, such as getActivityInfo not finding the component, falls back to the
            // library theme.
            setTheme(R.style.a)
        }
    }

    private fun navigateTo(deeplink: Uri) {

        try {
            loggingService.log(
                "AuthenticationActivity >>> navigateTo >>> Navigating to deeplink... >>> deeplink = $deeplink"
            )

            val request = NavDeepLinkRequest.Builder
                .fromUri(deeplink)
                .build()

            // Pops back to L0 inclusively, so L0 is removed from the back stack when the deeplink
            // target opens.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.L0, true)
                .build()

            findNavController(R.id.q0)
                .navigate(request, navOptions)
        } catch (e: Exception) {
            loggingService.logE("AuthenticationActivity >>> Failed to navigate with deep link", e)
        } finally {
            // Runs whether navigation succeeded or failed.
            viewModel.reset()
        }
    }

    /**
     * Installs the graph only if none has been set yet.
     */
    private fun NavController.setGraphSafe(@NavigationRes graphResId: Int) {
        try {
            // Reading the graph throws while none has been set yet
            graph
        } catch (error: IllegalStateException) {
            setGraph(graphResId)

            graph.apply {
                // Overrides the graph's declared start destination with L0.
                setStartDestination(R.id.L0)
            }
        }
    }
}
