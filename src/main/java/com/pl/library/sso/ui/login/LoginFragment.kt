/*
 * Runs the login form screen: it inflates a scrollable form binding, forwards typing and clicks to
 * LoginViewModel, and renders each state that the view model's uiState LiveData emits. A Form
 * state sets the social buttons, field values, the login button and the field and banner errors.
 * Every other state triggers a single effect: opening social sign-in, navigating through
 * LoginFragmentDirections, or leaving through SsoNavigationManager. Another screen can return a
 * failure as a fragment result under LOGIN_BUNDLE_KEY, and it is handed to the view model. The
 * binding exists only between onCreateView and onDestroyView, so delayed callbacks read _binding
 * and check it for null.
 */
package com.pl.library.sso.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.view.postDelayed
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.pl.library.sso.components.extensions.hideKeyboard
import com.pl.library.sso.components.input.SimpleInputFieldListener
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.ui.R
import com.pl.library.sso.ui.binding.ScrollFormBinding
import com.pl.library.sso.ui.common.ViewModelFactory
import com.pl.library.sso.ui.common.withLink
import com.pl.library.sso.ui.email.EmailAction
import com.pl.library.sso.ui.login.LoginState.BannerError.Credentials
import com.pl.library.sso.ui.login.LoginState.BannerError.Network
import com.pl.library.sso.ui.login.LoginState.BannerError.None
import com.pl.library.sso.ui.login.LoginState.BannerError.Server
import com.pl.library.sso.ui.login.LoginState.BannerError.Unverified
import com.pl.library.sso.ui.login.LoginState.Cancelled
import com.pl.library.sso.ui.login.LoginState.Completed
import com.pl.library.sso.ui.login.LoginState.Dismissed
import com.pl.library.sso.ui.login.LoginState.EmailFieldError.Empty
import com.pl.library.sso.ui.login.LoginState.EmailFieldError.Invalid
import com.pl.library.sso.ui.login.LoginState.EmailFieldError.Taken
import com.pl.library.sso.ui.login.LoginState.Failed
import com.pl.library.sso.ui.login.LoginState.Form
import com.pl.library.sso.ui.login.LoginState.Idle
import com.pl.library.sso.ui.login.LoginState.Loading
import com.pl.library.sso.ui.login.LoginState.SocialAuth
import com.pl.library.sso.ui.login.LoginState.Submitting
import com.pl.library.sso.ui.navigation.SsoNavigationManager
import com.pl.library.sso.web.client.WebAuthClient

internal class LoginFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var _binding: ScrollFormBinding? = null
    /**
     * Throws if read outside the view lifecycle, which is why the posted scroll callbacks below
     * use _binding with a null check instead.
     */
    private val binding get() = _binding!!

    /**
     * The view model is scoped to the fragment, not its view, so it and its state survive view
     * recreation; the factory receives the fragment arguments.
     */
    private val viewModel: LoginViewModel by viewModels {
        ViewModelFactory(this, arguments)
    }

    /**
     * Created on the first SocialAuth state and reused for later ones.
     */
    private val webAuthClient: WebAuthClient by lazy { WebAuthClient() }

    /**
     * Hides the soft keyboard and moves focus to the root so no input field keeps it; every click
     * handler calls this before it calls the view model.
     */
    private fun clearFocus() {
        requireContext().hideKeyboard(binding.root)
        binding.root.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled and tied to this fragment's lifecycle, so while the fragment is
        // started a back press only calls clearCache; any navigation that follows must come from a
        // state the observer receives.
        activity?.onBackPressedDispatcher
            ?.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.clearCache()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = ScrollFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Needed for the older getParcelable(String) overload used in the result listener.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observes the fragment's own lifecycle rather than the view's; LifecycleRegistry ignores
        // a second add of the same observer when the view is recreated.
        lifecycle.addObserver(viewModel)
        setFragmentResultListener(LOGIN_BUNDLE_KEY) { _, bundle ->
            val failure = bundle.getParcelable<SsoResult.Failure<*>>(ARG_DELEGATED_FAILURE)
            // A result bundle without ARG_DELEGATED_FAILURE is ignored.
            if (failure != null) {
                viewModel.handleFailure(failure)
            }
        }

        // Text that is empty or only whitespace, such as " ", hides the subtitle.
        binding.subtitleText.visibility =
            if (binding.subtitleText.text.isNotBlank()) View.VISIBLE else View.GONE

        // The toolbar's navigation button does the same as the back callback, plus clearing focus.
        binding.toolbar.setNavigationOnClickListener {
            clearFocus()
            viewModel.clearCache()
        }

        binding.googleButton.setOnClickListener {
            clearFocus()
            viewModel.loginWithGoogle()
        }

        binding.facebookButton.setOnClickListener {
            clearFocus()
            viewModel.loginWithFacebook()
        }

        // When the field gains focus, a scroll is posted 400 ms later that brings the field's top
        // edge to the top of the scroll container. The view may be gone by then, hence
        // _binding?.let.
        binding.emailAddressInputField.inputFieldListener =
            SimpleInputFieldListener(
                onFocusGained = {
                    binding.passwordInputField.postDelayed(400) {
                        _binding?.let { it.scrollContainer.smoothScrollTo(0, it.emailAddressInputField.top) }
                    }
                },
                onValueChanged = viewModel::onEmailChanged
            )

        binding.passwordInputField.inputFieldListener =
            SimpleInputFieldListener(
                onFocusGained = {
                    binding.passwordInputField.postDelayed(400) {
                        _binding?.let { it.scrollContainer.smoothScrollTo(0, it.passwordInputField.top) }
                    }
                },
                onAction = { actionId ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        clearFocus()
                    }
                    false
                },
                onValueChanged = viewModel::onPasswordChanged
            )

        binding.loginButton.setOnClickListener {
            clearFocus()
            viewModel.loginWithCredentials()
        }

        binding.messageText.setOnClickListener {
            clearFocus()
            viewModel.onCreateAccountClicked()
        }

        binding.linkText.setOnClickListener {
            clearFocus()
            viewModel.dismissError()
        }

        // Required for the clickable span built in the Credentials case to respond to taps.
        binding.errorBanner.movementMethod = android.text.method.LinkMovementMethod()

        // Bound to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view receives the latest state again.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Form -> {
                    // The Form branch writes every view property from the state, so each emission
                    // fully describes the screen.
                    when {
                        state.showGoogleAuth -> {
                            binding.googleButton.visibility =  View.VISIBLE
                        }
                        else -> {
                            binding.googleButton.visibility = View.GONE
                        }
                    }

                    when {
                        state.showFacebookAuth -> {
                            binding.facebookButton.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.facebookButton.visibility = View.GONE
                        }
                    }

                    when {
                        // The divider shows when at least one social button does: Google only
                        // gives VISIBLE, neither gives GONE.
                        state.showGoogleAuth || state.showFacebookAuth -> {
                            binding.orGroup.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.orGroup.visibility = View.GONE
                        }
                    }

                    when {
                        state.showMagicLinkAuth -> {
                            binding.loginWithMagicLink.visibility = View.VISIBLE
                        }

                        else -> {
                            binding.loginWithMagicLink.visibility = View.GONE
                        }
                    }

                    // Written back on every Form emission, including emissions caused by the
                    // user's own typing through onValueChanged.
                    binding.emailAddressInputField.value = state.email
                    binding.passwordInputField.value = state.password

                    binding.loginButton.setLoading(state.isLoading)
                    binding.loginButton.isEnabled = state.isLoginEnabled

                    // Animate the layout whenever any error is shown
                    val shouldTransition = state.showInvalidPasswordError ||
                            state.emailFieldError != Empty ||
                            state.bannerError != None

                    // beginDelayedTransition animates only the view changes made after it in this
                    // frame, so it must run before the error and banner updates below.
                    if (shouldTransition) { TransitionManager.beginDelayedTransition(view as ViewGroup) }

                    when (state.emailFieldError) {
                        Empty -> binding.emailAddressInputField.clearError()
                        Invalid -> binding.emailAddressInputField.showErrorResource(R.string.sso_error_invalid_email)
                        is Taken -> binding.emailAddressInputField.showErrorResource(R.string.sso_error_email_taken) {
                            viewModel.onSignUpClicked()
                        }
                    }

                    when (state.bannerError) {
                        None -> binding.errorBanner.text = null
                        Unverified -> {
                            // Every banner case except None scrolls to the top so the banner is on
                            // screen.
                            binding.scrollContainer.smoothScrollTo(0, 0)
                            binding.errorBanner.setText(R.string.sso_error_unverified)
                        }

                        Network -> {
                            binding.scrollContainer.smoothScrollTo(0, 0)
                            binding.errorBanner.setText(R.string.sso_error_network)
                        }

                        Server -> {
                            binding.scrollContainer.smoothScrollTo(0, 0)
                            binding.errorBanner.setText(R.string.sso_error_server)
                        }

                        is Credentials -> {
                            binding.scrollContainer.smoothScrollTo(0, 0)
                            // If the fragment is detached, the banner text is left unchanged but
                            // still made visible below.
                            context?.let { context ->
                                val phrase = getString(R.string.sso_error_guardian_approval_required)
                                val link = getString(R.string.sso_error_guardian_approval_action)
                                // Only the link part of the phrase is clickable; tapping it calls
                                // resendGuardianEmail.
                                binding.errorBanner.text = phrase.withLink(
                                    context = context,
                                    linkText = link,
                                    attr = R.attr.ssoLinkColor
                                ) { viewModel.resendGuardianEmail() }
                            }
                        }
                    }

                    // Runs after the text is set, so None both clears the text and hides the
                    // banner.
                    binding.errorBanner.visibility =
                        if (state.bannerError == None) View.GONE else View.VISIBLE

                    when (state.showInvalidPasswordError) {
                        true -> binding.passwordInputField.showErrorResource(R.string.sso_error_invalid_password)
                        else -> binding.passwordInputField.clearError()
                    }
                }
                is SocialAuth -> {
                    // The form views keep their current state while the activity built for the
                    // chosen identity provider is started.
                    val uri = webAuthClient.getSocialSignInUri(
                        context = requireActivity(),
                        identityProvider = state.identityProvider
                    )
                    startActivity(uri)
                }
                // Idle leaves the SSO flow as successful, while Failed below exits without passing
                // the successful flag.
                Idle -> SsoNavigationManager.exit(
                        fragment = this,
                        successful = true
                    )

                Loading -> findNavController().navigate(
                    LoginFragmentDirections.actionToSocialSignIn()
                )

                // Passes the enum ordinal as the flow Int, so reordering EmailAction changes the
                // value the email screen receives.
                Dismissed -> findNavController().navigate(
                    LoginFragmentDirections.actionToEmailVerification(
                        flow = EmailAction.VerifyEmail.ordinal
                    )
                )

                Submitting -> findNavController().navigate(
                    LoginFragmentDirections.actionToRegister()
                )

                Completed -> findNavController().navigate(
                    LoginFragmentDirections.actionLoginDefault()
                )

                Cancelled -> findNavController().navigate(
                    LoginFragmentDirections.actionToMagicLink()
                )

                Failed -> SsoNavigationManager.exit(fragment = this)

                // saveUiState clears the state while the screen is paused
                null -> Unit

            }
        }
    }

    companion object {
        /**
         * Bundle key for the failure inside a result sent under LOGIN_BUNDLE_KEY; the sender must
         * use both keys exactly.
         */
        const val ARG_DELEGATED_FAILURE = "delegatedFailure"
        const val LOGIN_BUNDLE_KEY = "loginResultBundle"
    }

}
