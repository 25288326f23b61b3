/*
 * Shows the terms text with tappable links and an agree button, and renders whatever state the
 * view model publishes. Back presses, the toolbar navigation icon and the secondary button all
 * call the view model's cache clearing, and the agree button calls its accept. Registering the
 * view model as a lifecycle observer makes it publish its initial form. A Form state updates the
 * banner, the text and the button, AcceptedState exits the flow through SsoNavigationManager, and
 * NavigateUpState pops this screen.
 */
package com.pl.library.sso.ui.terms

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pl.library.sso.ui.binding.ActionScreenBinding
import com.pl.library.sso.ui.common.ViewModelFactory
import com.pl.library.sso.ui.common.toSpannable
import com.pl.library.sso.ui.navigation.SsoNavigationManager

internal class TermsFragment : Fragment() {

    private var _binding: ActionScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: TermsViewModel by viewModels { ViewModelFactory(this, arguments) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start and tied to this fragment's lifecycle, so it takes over every
        // back press. The screen only leaves once clearCache publishes NavigateUpState.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.clearCache()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ActionScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment, which outlives its view, does not keep the
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is already CREATED here, so the observer is caught up at once and
        // displayTerms publishes the starting form before the state is observed below.
        lifecycle.addObserver(viewModel)
        binding.toolbar.setNavigationOnClickListener { viewModel.clearCache() }
        binding.agreeBtn.setOnClickListener { viewModel.acceptTerms() }
        binding.secondaryButton.setOnClickListener { viewModel.clearCache() }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TermsState.Form -> {
                    binding.errorBannerView.isVisible = state.showGenericError
                    // Without a movement method, taps on link spans in the text would do nothing.
                    binding.termsLabel.movementMethod = LinkMovementMethod()
                    binding.termsLabel.text = state.termsAndConditions.toSpannable(requireActivity())
                    binding.agreeBtn.setLoading(state.isLoading)
                    // Disabled while loading so repeated taps cannot start more accept calls.
                    binding.agreeBtn.isEnabled = !state.isLoading
                }
                TermsState.AcceptedState -> SsoNavigationManager.exit(this, true)
                TermsState.NavigateUpState -> findNavController().navigateUp()
            }
        }
    }
}
