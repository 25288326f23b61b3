/*
 * Runs a registration form: it inflates a checkbox-form layout, sends every field edit, focus
 * change, checkbox toggle and button tap to RegistrationViewModel, and redraws the screen from
 * each state that view model publishes. A Form state is written onto the views: field values,
 * error messages, which social buttons show, and ConstraintSet anchoring that closes the gaps left
 * by hidden sections. The other states start a social sign-in activity, navigate to another
 * destination or exit. Failures handed back by another screen arrive as a fragment result and go
 * to the view model. The view binding exists only between onCreateView and onDestroyView.
 */
package com.pl.library.sso.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.pl.library.sso.components.checkbox.SimpleCheckboxListener
import com.pl.library.sso.components.extensions.hideKeyboard
import com.pl.library.sso.components.input.SimpleInputFieldListener
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.ui.R
import com.pl.library.sso.ui.binding.CheckboxFormBinding
import com.pl.library.sso.ui.common.ViewModelFactory
import com.pl.library.sso.ui.common.toSpannable
import com.pl.library.sso.ui.email.EmailAction
import com.pl.library.sso.ui.navigation.exit
import com.pl.library.sso.web.client.WebAuthClient

internal class RegistrationFragment : Fragment() {

    /**
     * Keys shared with a screen that sends a result back here: the request key the result listener
     * is registered under, and the bundle entry holding the Parcelable failure.
     */
    companion object {

        const val REGISTRATION_BUNDLE_KEY = "registrationResultBundle"
        const val ARG_DELEGATED_ERROR = "delegatedError"
    }

    /**
     * The factory is given the fragment arguments, so the view model is built from what the caller
     * passed to this screen.
     */
    private val viewModel: RegistrationViewModel by viewModels {
        ViewModelFactory(this, arguments)
    }

    /**
     * Built on first use, which happens only when a SocialAuth state arrives.
     */
    private val webAuthClient by lazy { WebAuthClient() }

    /**
     * Null outside the view lifecycle. The binding getter throws if it is read then, so delayed
     * callbacks read _binding?.let instead.
     */
    private var _binding: CheckboxFormBinding? = null
    private val binding get() = _binding!!

    /**
     * Closes the soft keyboard and asks the root view to take focus, so the field being edited
     * gives it up before a submit or a navigation.
     */
    private fun clearFocus() {
        requireContext().hideKeyboard(binding.root)
        binding.root.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback goes away when the
        // fragment is destroyed. While it is enabled, it takes the back press from the activity
        // and hands it to showInitial, whose Initial state exits.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.showInitial()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CheckboxFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets go of the destroyed view hierarchy while the fragment itself may stay alive, for
        // example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is a lifecycle observer, so from here on it receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        setFragmentResultListener(REGISTRATION_BUNDLE_KEY) { _, bundle ->
            val error = bundle.getParcelable<SsoResult.Failure<*>>(ARG_DELEGATED_ERROR)
            // A result bundle without a failure under ARG_DELEGATED_ERROR is ignored.
            error?.let { viewModel.reportFailure(it) }
        }

        // Hide the description when it has no text
        binding.registrationDescription.visibility =
            if (binding.registrationDescription.text.isBlank()) GONE else VISIBLE
        binding.toolbar.setNavigationOnClickListener {
            clearFocus()
            viewModel.showInitial()
        }
        binding.googleButton.setOnClickListener {
            viewModel.signInWithGoogle()
        }
        binding.facebookButton.setOnClickListener {
            viewModel.signInWithFacebook()
        }

        binding.emailAddressInputField.inputFieldListener = SimpleInputFieldListener(
            onValueChanged = { viewModel.onEmailChanged(it) },
            onFocusGained = {
                binding.emailAddressInputField.postDelayed(
                    {
                        // Scrolls 400 ms after focus so the field ends up at the top of the scroll
                        // container. Reading _binding makes this a no-op if the view was destroyed
                        // in the meantime.
                        _binding?.let { it.scrollContainer.smoothScrollTo(0, it.emailAddressInputField.top) }
                    },
                    400,
                )
            }
        )
        // IME_ACTION_NEXT moves focus to the confirmation field and returns true to mark the
        // action consumed; every other action returns false. Losing focus asks the view model to
        // recompute whether submit is allowed.
        binding.passwordInputField.inputFieldListener = SimpleInputFieldListener(
            onValueChanged = { viewModel.onPasswordChanged(it) },
            onAction = {
                if (it == IME_ACTION_NEXT) {
                    binding.passwordConfirmationInputField.requestFocus()
                    true
                } else false
            },
            onFocusGained = {
                binding.passwordInputField.postDelayed({
                    _binding?.let { it.scrollContainer.smoothScrollTo(0, it.passwordInputField.top) }
                }, 400)
                viewModel.onPasswordFocused()
            },
            onFocusLost = {
                viewModel.refreshSubmitEnabled()
            }
        )
        // On IME_ACTION_DONE the keyboard closes and focus clears, but the listener returns false
        // for every action.
        binding.passwordConfirmationInputField.inputFieldListener = SimpleInputFieldListener(
            onValueChanged = { viewModel.onNameChanged(it) },
            onAction = {
                if (it == IME_ACTION_DONE) {
                    clearFocus()
                }
                false
            },
        )
        binding.termsCheckbox.checkboxListener = SimpleCheckboxListener(
            onValueChanged = { viewModel.onTermsChanged(it) }
        )
        // Clearing focus before submit closes the keyboard and ends editing first.
        binding.registerButton.setOnClickListener {
            clearFocus()
            viewModel.submit()
        }
        binding.errorText.setOnClickListener {
            clearFocus()
            viewModel.showSignIn()
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and the binding
        // is never read after onDestroyView.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RegistrationState.Form -> {
                    binding.emailAddressInputField.value = state.email
                    binding.passwordInputField.value = state.password
                    binding.passwordConfirmationInputField.value = state.confirmedPassword
                    binding.passwordValidation.constraints = state.passwordFieldValidation
                    binding.termsCheckbox.setChecked(state.termsAccepted)

                    binding.googleButton.visibility =
                        if (state.showGoogleAuth) VISIBLE else GONE
                    binding.facebookButton.visibility =
                        if (state.showFacebookAuth) VISIBLE else GONE
                    // The separator shows when at least one social button does. For example,
                    // Google only: Google visible, Facebook gone, separator visible. Neither
                    // provider: all three gone.
                    binding.orGroup.visibility =
                        if (state.showGoogleAuth || state.showFacebookAuth) VISIBLE else GONE

                    binding.registerButton.apply {
                        // Loading overrides validity: isRegisterEnabled true with isLoading true
                        // gives a disabled button.
                        isEnabled = state.isRegisterEnabled && !state.isLoading
                        setLoading(state.isLoading)
                    }
                    // The spannable is built only while the checkbox text is blank, so later Form
                    // states do not rebuild it.
                    if (binding.termsCheckbox.spannableText.isBlank()) {
                        binding.termsCheckbox.spannableText =
                            state.termsAndConditions.toSpannable(requireContext())
                    }
                    // Animate only when the email error or a section's visibility is about to change
                    when {
                        // The comparisons read each view's visibility before the assignments
                        // further down change it, so this check must stay above them.
                        // beginDelayedTransition then animates the changes made in this pass. The
                        // first condition alone is true for every email error other than
                        // EmailTaken.
                        state.emailFieldError != RegistrationState.EmailFieldError.EmailTaken
                                || state.showValidationHints != (binding.passwordValidation.visibility == VISIBLE)
                                || state.showConfirmPassword != (binding.passwordConfirmationInputField.visibility == VISIBLE)
                                || state.showGenericError != (binding.errorBanner.visibility == VISIBLE) -> {
                            TransitionManager.beginDelayedTransition(view as ViewGroup)
                        }
                    }
                    // EmailTaken clears the field error, EmailInvalid shows the invalid-email
                    // message, and EmailNone shows a message whose action calls showExit.
                    when (state.emailFieldError) {
                        RegistrationState.EmailFieldError.EmailTaken -> {
                            binding.emailAddressInputField.clearError()
                        }

                        RegistrationState.EmailFieldError.EmailInvalid -> {
                            binding.emailAddressInputField.showErrorResource(R.string.email_invalid_error)
                        }

                        is RegistrationState.EmailFieldError.EmailNone -> {
                            binding.emailAddressInputField.showErrorResource(R.string.email_error_with_action) {
                                viewModel.showExit()
                            }
                        }
                    }
                    // The banner's visibility is written only when it differs from the state.
                    if (state.showGenericError != (binding.errorBanner.visibility == VISIBLE)) {
                        binding.errorBanner.visibility = if (state.showGenericError) VISIBLE else GONE
                    }

                    // The error is set only when the state wants it and the field has none, and
                    // cleared only when the field has one the state no longer wants. Repeated
                    // states with the same flag leave the field untouched.
                    if (state.showPasswordMatchError && !binding.passwordConfirmationInputField.hasError) {
                        binding.passwordConfirmationInputField.showErrorResource(R.string.password_mismatch_error)
                    } else if (state.showPasswordMatchError != binding.passwordConfirmationInputField.hasError) {
                        binding.passwordConfirmationInputField.clearError()
                    }

                    binding.passwordValidation.visibility =
                        if (state.showValidationHints) VISIBLE else GONE
                    binding.passwordConfirmationInputField.visibility =
                        if (state.showConfirmPassword) VISIBLE else GONE

                    // Re-anchor the views below the password fields to whichever of them is shown
                    val constraints = ConstraintSet()
                    // Cloning the current constraints keeps every other constraint as it is.
                    // applyTo then writes the changed set back onto formLayout.
                    constraints.clone(binding.formLayout)
                    constraints.connect(
                        R.id.passwordConfirmationInputField,
                        TOP,
                        if (state.showValidationHints) R.id.passwordValidation else R.id.passwordInputField,
                        BOTTOM,
                    )
                    constraints.connect(
                        R.id.belowPasswordFields,
                        TOP,
                        if (state.showConfirmPassword) R.id.passwordConfirmationInputField else R.id.passwordInputField,
                        BOTTOM,
                    )
                    constraints.applyTo(binding.formLayout)
                }

                is RegistrationState.SocialAuth -> {
                    // The object WebAuthClient builds for identityProvider is launched as an
                    // activity to run the provider's sign-in.
                    startActivity(
                        webAuthClient.getSocialSignInUri(
                            requireActivity(),
                            state.identityProvider
                        )
                    )
                }

                RegistrationState.Completed -> {
                    // The check-email screen receives EmailAction as its ordinal, so reordering
                    // that enum changes which action the number selects.
                    findNavController().navigate(
                        RegistrationFragmentDirections.toSsoCheckEmail(
                            EmailAction.VerifyEmail.ordinal
                        )
                    )
                }

                RegistrationState.Failed -> findNavController().navigate(RegistrationFragmentDirections.toSsoLogin())

                // Initial is reached through showInitial, from either the back press or the
                // toolbar navigation icon.
                RegistrationState.Initial -> exit()
                RegistrationState.Idle -> findNavController().navigate(RegistrationFragmentDirections.toSsoComplete())
                RegistrationState.Submitting -> findNavController().navigate(RegistrationFragmentDirections.toSsoVerify())
            }
        }
    }
}
