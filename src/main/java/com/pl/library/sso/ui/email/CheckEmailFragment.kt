package com.pl.library.sso.ui.email

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.pl.library.sso.ui.R
import com.pl.library.sso.ui.binding.RegistrationBinding
import com.pl.library.sso.ui.common.ViewModelFactory
import com.pl.library.sso.ui.common.toSpannable
import com.pl.library.sso.ui.common.withLink

/**
 * This Ui class is responsible for asking the user to verify their email by clicking on the link
 * sent to them. It allows the user to resend the email or to open an email app, and can remind
 * them to check their spam folder.
 */
internal class CheckEmailFragment : Fragment() {

    /**
     * Fragment views aren't guaranteed the same lifecycle as the fragment -- e.g. a fragment can
     * exist when its view doesn't (as fragments are retained during configuration changes). This
     * means that on rebuilding the fragment's view, the fragment needs to properly maintain its
     * resources such that there's no memory leaks.
     *
     * [_binding] holds the generated [RegistrationBinding] only while the view exists and is
     * cleared in [onDestroyView].
     */
    private var _binding: RegistrationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * The ViewModel of this fragment.
     * It delegates to [ViewModelFactory] for the actual ViewModel construction.
     */
    private val viewModel: CheckEmailViewModel by viewModels { ViewModelFactory(this, arguments) }

    /**
     * Opens the device's email application.
     */
    private fun openEmailClient() {
        // A selector intent lets the system pick whichever app handles the email category rather
        // than one fixed activity.
        val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        // NEW_TASK opens the email app in its own task instead of on top of this screen's back
        // stack.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the old view be collected while the fragment itself is
        // retained.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)

        // Tapping on the back arrow in the toolbar.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.setIdle()
        }

        // Tapping on the button confirming that the email has been verified.
        binding.submitButton.setOnClickListener {
            viewModel.setDone()
        }

        // Tapping on the Open Email button, which opens the device's email app.
        binding.cancelButton.setOnClickListener {
            openEmailClient()
        }

        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // binding is never read after it is cleared.
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                // In this state, we display the page (Check Email) to the user
                is UiState.Form -> {
                    binding.infoLabel.text = getString(it.linkExpiry)
                    binding.emailSentLabel.text = getString(it.description, it.email)
                    binding.errorBannerView.visibility = if (it.showGenericError) View.VISIBLE else View.GONE
                    binding.errorBannerView.text = getString(R.string.u)

                    binding.startAgain.movementMethod = LinkMovementMethod.getInstance()
                    binding.sendAgain.movementMethod = LinkMovementMethod.getInstance()

                    // Show the contact message if there is one.
                    if (it.contactInfo.displayText.isNotBlank()) {
                        binding.contactUs.movementMethod = LinkMovementMethod.getInstance()
                        binding.contactUs.text = it.contactInfo.toSpannable(requireActivity())
                        binding.contactUs.visibility = View.VISIBLE
                    } else {
                        binding.contactUs.visibility = View.GONE
                        binding.contactUs.setOnClickListener(null)
                    }

                    // Respond to show/hide spam reminder state.
                    TransitionManager.beginDelayedTransition(binding.root)
                    // The spam reminder is only re-anchored when shown, because it is hidden
                    // otherwise and its constraint does not matter.
                    if (it.showSpamPrompt) {
                        binding.spamFolder.layoutParams =
                            (binding.spamFolder.layoutParams as ConstraintLayout.LayoutParams).apply {
                                topToBottom = R.id.m0
                            }
                    }
                    // Start Again anchors below the spam reminder when that is shown and to the
                    // same view as the reminder otherwise, so no gap is left when it is hidden.
                    binding.startAgain.layoutParams =
                        (binding.startAgain.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topToBottom =
                                if (it.showSpamPrompt) {
                                    R.id.p0
                                } else {
                                    R.id.m0
                                }
                        }
                    binding.spamFolder.visibility = if (it.showSpamPrompt) View.VISIBLE else View.GONE

                    // Show Timer/CTA for Resend if available.
                    if (it.isResending) {
                        // While resending, the label shows the remaining seconds as plain text and
                        // its listener is cleared so it cannot trigger another resend.
                        binding.sendAgain.text = getString(R.string.d, it.timeOutSecondsRemaining)

                        // Allow user to leave this screen and re-triage their email.
                        binding.startAgain.text = getString(R.string.f).withLink(requireContext(), getString(R.string.g)) { viewModel.setIdle() }
                        binding.startAgain.visibility = View.VISIBLE
                        binding.sendAgain.setOnClickListener(null)
                    } else {
                        // Show requestNewVerification link option.
                        binding.sendAgain.text = getString(R.string.h).withLink(requireContext(), getString(R.string.i)) { viewModel.resendEmail() }
                    }
                }
                // Pass the result on and navigate to the given destination.
                is UiState.DelegatedError -> {
                    // The result is set before navigating so the destination can receive it under
                    // this key.
                    setFragmentResult(it.key, it.bundle)
                    findNavController().navigate(it.direction)
                }
                // Navigate to the done destination.
                UiState.Done -> findNavController().navigate(CheckEmailNavActions.done())
                // Return to the previous screen.
                UiState.Idle -> {
                    findNavController().navigateUp()
                }
            }
        }
    }
}
