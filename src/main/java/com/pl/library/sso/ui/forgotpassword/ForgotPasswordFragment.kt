/*
 * Drives the forgot-password screen by forwarding email edits, send taps and subtitle taps to
 * ForgotPasswordViewModel, then redrawing from its uiState LiveData. A Form state updates the
 * field value, the button's loading and enabled flags, the field error and the error banner. Idle,
 * Submitted and Failed each navigate away: to check-email in the reset flow, to sign-up and to
 * sign-in. The back button and the toolbar both call showSignIn. A failure can also arrive as a
 * fragment result and is passed to reportFailure.
 */
package com.pl.library.sso.ui.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager

import com.pl.library.sso.components.extensions.hideKeyboard
import com.pl.library.sso.components.input.SimpleInputFieldListener
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.ui.binding.ConfirmBinding
import com.pl.library.sso.ui.common.ViewModelFactory
import com.pl.library.sso.ui.email.EmailAction
import com.pl.library.sso.ui.forgotpassword.ForgotPasswordState.BannerError.InvalidCredentialsBannerError
import com.pl.library.sso.ui.forgotpassword.ForgotPasswordState.BannerError.NoBannerError
import com.pl.library.sso.ui.forgotpassword.ForgotPasswordState.BannerError.ServerBannerError
import com.pl.library.sso.ui.forgotpassword.ForgotPasswordState.Failed
import com.pl.library.sso.ui.forgotpassword.ForgotPasswordState.FieldError
import com.pl.library.sso.ui.forgotpassword.ForgotPasswordState.FieldError.InvalidEmail
import com.pl.library.sso.ui.forgotpassword.ForgotPasswordState.FieldError.NoFieldError
import com.pl.library.sso.ui.forgotpassword.ForgotPasswordState.Form
import com.pl.library.sso.ui.forgotpassword.ForgotPasswordState.Idle
import com.pl.library.sso.ui.forgotpassword.ForgotPasswordState.Submitted
import com.pl.library.sso.ui.R

class ForgotPasswordFragment : Fragment() {
    /**
     * The factory is built from this fragment and its arguments bundle.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels { ViewModelFactory(this, arguments) }
    private var _binding: ConfirmBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws because _binding
     * is null.
     */
    private val binding get() = _binding!!

    /**
     * Hides the keyboard, then moves focus to the root view so the input field no longer holds it.
     */
    private fun clearFocus() {
        requireContext().hideKeyboard(binding.root)
        binding.root.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and created enabled, so system back is
        // consumed here and sent to showSignIn instead of popping the stack.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.showSignIn()
                }
            },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model receives lifecycle events from the fragment itself, not from the view
        // lifecycle.
        lifecycle.addObserver(viewModel)
        binding.toolbar.setNavigationOnClickListener { viewModel.showSignIn() }

        // Only bundles that carry an SsoResult.Failure under ARG_DELEGATED_ERROR reach the view
        // model; any other result under this key is ignored.
        setFragmentResultListener(FORGOT_PASSWORD_BUNDLE_KEY) { _, bundle ->
            bundle.getParcelable<SsoResult.Failure<*>>(ARG_DELEGATED_ERROR)?.let {
                viewModel.reportFailure(it)
            }
        }
        binding.inputField.inputFieldListener =
            SimpleInputFieldListener(
                onValueChanged = { value -> viewModel.onEmailChanged(value) },
                onAction = { actionId ->
                    when (actionId) {
                        // Done closes the keyboard and returns true to mark the action as handled.
                        // Other actions return false and keep their default handling.
                        IME_ACTION_DONE -> {
                            clearFocus()
                            true
                        }
                        else -> false
                    }
                },
            )

        binding.sendEmailButton.setOnClickListener {
            viewModel.sendResetEmail()
        }

        binding.subtitleText.setOnClickListener {
            viewModel.showNavigation()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched while null.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is Form -> {
                    // The field is rewritten from state on every emission, including those that
                    // follow the user's own typing.
                    binding.inputField.value = uiState.email
                    binding.sendEmailButton.setLoading(uiState.isLoading)
                    binding.sendEmailButton.isEnabled = uiState.isSendEmailButtonEnabled

                    // The transition is started only when an error or banner will be shown, so
                    // clearing them is not animated.
                    if (uiState.emailFieldError != NoFieldError || uiState.bannerError != NoBannerError) {
                        TransitionManager.beginDelayedTransition(view as ViewGroup)
                    }

                    when (uiState.emailFieldError) {
                        InvalidEmail -> {
                            binding.inputField.showErrorResource(R.string.o)
                        }
                        is FieldError.InvalidFormat -> {
                            // This error carries a click action that opens the same navigation as
                            // the subtitle tap.
                            binding.inputField.showErrorResource(R.string.q) { viewModel.showNavigation() }
                        }
                        NoFieldError -> binding.inputField.clearError()
                    }

                    when (uiState.bannerError) {
                        InvalidCredentialsBannerError -> {
                            binding.errorBanner.setText(R.string.u)
                            binding.errorBanner.visibility = View.VISIBLE
                        }
                        ServerBannerError -> {
                            binding.errorBanner.setText(R.string.k)
                            binding.errorBanner.visibility = View.VISIBLE
                        }
                        // GONE rather than invisible, so the hidden banner takes no layout space.
                        NoBannerError -> binding.errorBanner.visibility = View.GONE
                    }
                }
                Idle -> {
                    // The ordinal is decoded by CheckEmailState, which turns it back into
                    // EmailAction.ResetCredentials.
                    findNavController().navigate(
                        ForgotPasswordDirections.toCheckEmail(EmailAction.ResetCredentials.ordinal),
                    )
                }
                Submitted -> {
                    findNavController().navigate(
                        ForgotPasswordDirections.toSignUp(),
                    )
                }
                Failed -> {
                    findNavController().navigate(
                        ForgotPasswordDirections.toSignIn(),
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Any fragment sending a delegated failure must use this request key and the
         * ARG_DELEGATED_ERROR bundle key, or the listener never fires.
         */
        const val FORGOT_PASSWORD_BUNDLE_KEY = "forgotPasswordResultBundle"
        const val ARG_DELEGATED_ERROR = "delegatedError"
    }
}
