/*
 * Runs a reset-password form screen. User edits and taps go to ResetPasswordViewModel, and each
 * state it emits either redraws the form or navigates away. A Form state fills the two input
 * fields, validation hints, error banner and button. DelegatedError passes a fragment result and
 * navigates on, Idle exits the flow, and Submitted pops back. The back key and the toolbar only
 * call showIdle, so leaving always goes through the state observer.
 */
package com.pl.library.sso.ui.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.pl.library.sso.components.input.SimpleInputFieldListener
import com.pl.library.sso.ui.R
import com.pl.library.sso.ui.binding.FormScreenBinding
import com.pl.library.sso.ui.common.ViewModelFactory
import com.pl.library.sso.ui.navigation.SsoNavigationManager
import androidx.activity.OnBackPressedCallback

internal class ResetPasswordFragment : Fragment() {

    private var _binding: FormScreenBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is only non-null between
     * onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: ResetPasswordViewModel by viewModels {
        // The factory receives the fragment arguments, so the view model is built from whatever
        // this screen was launched with.
        ViewModelFactory(this, arguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle and enabled from the start, so it
        // replaces the default back behaviour while the fragment is alive.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Nothing navigates here. The Idle state this produces makes the observer exit
                    // the flow.
                    viewModel.showIdle()
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FormScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // addObserver requires the view model to be a LifecycleObserver, so it gets lifecycle
        // events from this fragment.
        lifecycle.addObserver(viewModel)

        binding.toolbar.setNavigationOnClickListener {
            viewModel.showIdle()
        }

        binding.secondaryField.inputFieldListener =
            SimpleInputFieldListener(
                { viewModel.validateForm() },
                { viewModel.updateConfirmValidity() },
                { action ->
                    if (action == EditorInfo.IME_ACTION_NEXT) {
                        // Returning true consumes the Next action after focus moves on, and
                        // returning false leaves other IME actions to default handling.
                        binding.emailField.requestFocus()
                        true
                    } else {
                        false
                    }
                },
                { value -> viewModel.onEmailChanged(value) },
            )

        binding.emailField.inputFieldListener =
            SimpleInputFieldListener { value ->
                viewModel.onPasswordChanged(value)
            }

        binding.resetPasswordButton.setOnClickListener {
            viewModel.submit()
            // Focus is dropped after submitting so neither field keeps editing while the request
            // runs.
            clearFocus()
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResetPasswordState.Form -> {
                    binding.resetPasswordDescription.text = getString(R.string.y, state.email)
                    binding.secondaryField.value = state.password
                    binding.emailField.value = state.confirmedPassword
                    binding.passwordValidation.constraints = state.passwordValidationResults

                    // The button stays disabled during loading, even when the form is valid, so a
                    // second tap cannot submit again.
                    binding.resetPasswordButton.isEnabled = state.isResetButtonEnabled && !state.isLoading
                    binding.resetPasswordButton.setLoading(state.isLoading)

                    // Animate only when a visibility or error state is about to change
                    if ((state.showValidationHints != binding.passwordValidation.isVisible) ||
                        (state.showGenericError != binding.errorBanner.isVisible) ||
                        (state.showPasswordsMatchError != binding.emailField.hasError)
                    )
                        // The comparison must run before the assignments below, or view and state
                        // would already match. For example, hints currently hidden with
                        // showValidationHints true starts the transition.
                        TransitionManager.beginDelayedTransition(view as ViewGroup)
                    binding.errorBanner.isVisible = state.showGenericError

                    if (state.showPasswordsMatchError) {
                        binding.emailField.showErrorResource(R.string.r)
                    } else if (state.showPasswordsMatchError != binding.emailField.hasError) {
                        binding.emailField.clearError()
                    }

                    binding.passwordValidation.isVisible = state.showValidationHints

                    // The current constraints are cloned first so that only the top anchor of j
                    // changes. It goes below Z when hints show and below Q otherwise.
                    val set = ConstraintSet()
                    set.clone(binding.contentLayout)
                    if (state.showValidationHints) {
                        set.connect(R.id.j, ConstraintSet.TOP, R.id.Z, ConstraintSet.BOTTOM)
                    } else {
                        set.connect(R.id.j, ConstraintSet.TOP, R.id.Q, ConstraintSet.BOTTOM)
                    }
                    set.applyTo(binding.contentLayout)
                }

                is ResetPasswordState.DelegatedError -> {
                    // The result is set before navigating so the destination can already read it
                    // under state.key.
                    setFragmentResult(state.key, state.bundle)
                    findNavController().navigate(state.directions)
                }

                ResetPasswordState.Idle -> {
                    // Reaching Idle is reported as a successful exit.
                    SsoNavigationManager.exit(this, successful = true)
                }

                ResetPasswordState.Submitted -> {
                    // After a submit, this screen just pops back to the previous destination.
                    findNavController().navigateUp()
                }
            }
        }
    }

    private fun clearFocus() {
        binding.secondaryField.clearFocus()
        binding.emailField.clearFocus()
    }
}
