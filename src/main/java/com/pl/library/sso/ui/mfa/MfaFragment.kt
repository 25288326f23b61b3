/*
 * Shows the one-time code entry screen and draws MfaViewModel state onto a view binding. The
 * fragment passes user input to the view model: code edits, verify taps, toolbar back and system
 * back. It also registers the view model as a lifecycle observer, so the view model restores state
 * on start and saves it on stop. One LiveData observer either redraws the Form state or, for each
 * other state, navigates: it exits the flow, moves to the next destination or pops the back stack.
 */
package com.pl.library.sso.ui.mfa

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.pl.library.sso.components.code.CodeInputListener
import com.pl.library.sso.components.extensions.hideKeyboard
import com.pl.library.sso.ui.binding.CodeEntryBinding
import com.pl.library.sso.ui.common.ViewModelFactory
import com.pl.library.sso.ui.common.toSpannable
import com.pl.library.sso.ui.email.EmailAction
import com.pl.library.sso.ui.mfa.MfaState.Failure
import com.pl.library.sso.ui.mfa.MfaState.Form
import com.pl.library.sso.ui.mfa.MfaState.Idle
import com.pl.library.sso.ui.mfa.MfaState.Resending
import com.pl.library.sso.ui.mfa.MfaState.Success
import com.pl.library.sso.ui.navigation.SsoNavigationManager

internal class MfaFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: CodeEntryBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<MfaViewModel>(
        factoryProducer = { ViewModelFactory(this, arguments) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to the fragment lifecycle, so system back reaches the view model only while this
        // fragment is at least started. The view model answers with Resending, which pops the back
        // stack below.
        activity?.onBackPressedDispatcher?.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = viewModel.onBackPressed()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CodeEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here rather than keeping
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added to the fragment lifecycle, not the view lifecycle: ON_START loads state, and
        // ON_STOP saves it and clears it.
        lifecycle.addObserver(viewModel)

        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        binding.verifyButton.setOnClickListener { viewModel.verifyOtp() }

        viewModel.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Form -> {
                    with(binding.verifyButton) {
                        isEnabled = state.isVerifyEnabled
                        setLoading(state.isLoading)
                    }
                    binding.codeInput.value = state.otp
                    // Replaced on every Form emission. Each edit calls onOtpChanged, which emits a
                    // new Form that comes back through this branch.
                    binding.codeInput.listener = object : CodeInputListener {
                        override fun onCodeChanged(code: CharSequence) {
                            viewModel.onOtpChanged(code)
                        }
                        override fun onCodeCleared() {
                            // Hides the keyboard and moves focus off the field, then verifies only
                            // if the entered code already has six digits.
                            clearFocus()
                            viewModel.verifyIfComplete()
                        }
                    }

                    // A blank display text hides the contact line and removes any click listener,
                    // rather than showing empty text.
                    if (state.contactInfo.displayText.isNotBlank()) {
                        with(binding.contactUs) {
                            // Needed for the link spans in the text to respond to taps.
                            movementMethod = LinkMovementMethod.getInstance()
                            text = state.contactInfo.toSpannable(requireActivity())
                            visibility = View.VISIBLE
                        }
                    } else {
                        binding.contactUs.apply {
                            visibility = View.GONE
                            setOnClickListener(null)
                        }
                    }

                    with(binding) {
                        // Animate only when one of the error indicators changes
                        if ((errorBanner.visibility == View.VISIBLE) != state.showGenericError ||
                            codeInput.isErrorEnabled != state.showInvalidCodeError
                        ) {
                            // For example, if the banner is visible, showGenericError is still
                            // true and the invalid-code flag is unchanged, no transition runs, so
                            // typing does not re-animate.
                            TransitionManager.beginDelayedTransition(root)
                        }
                        errorBanner.visibility = if (state.showGenericError) View.VISIBLE else View.GONE
                        codeInput.isErrorEnabled = state.showInvalidCodeError
                    }
                }
                // Idle is emitted after a successful code check, and the flow is exited with true.
                Idle -> SsoNavigationManager.exit(this, true)
                // Success passes the VerifyEmail ordinal as the integer flow argument.
                Success -> findNavController()
                    .navigate(MfaNavDirections.getFlowDirections(EmailAction.VerifyEmail.ordinal))
                Failure -> findNavController()
                    .navigate(MfaNavDirections.getActionOnlyDirections())
                // Resending comes only from back presses, so back returns to the previous
                // destination.
                Resending -> findNavController().popBackStack()
            }
        }
    }

    /**
     * After the keyboard is hidden, the root requests focus so the code input loses it.
     */
    private fun clearFocus() {
        requireContext().hideKeyboard(binding.root)
        binding.root.requestFocus()
    }
}
