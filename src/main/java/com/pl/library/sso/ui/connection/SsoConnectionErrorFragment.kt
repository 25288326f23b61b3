/*
 * Shows a connection-error screen that lets the user retry loading the registration form or leave
 * the sign-in flow. Button clicks call into SsoConnectionErrorViewModel, and the screen redraws
 * from the ConnectionState LiveData it exposes. A Form state toggles the error label and the retry
 * button's spinner, while Idle, which is posted after a successful retry, pops back to the
 * previous destination. Back press, the toolbar icon and the primary button all exit through
 * SsoNavigationManager.
 */
package com.pl.library.sso.ui.connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pl.library.sso.ui.binding.ProfileBinding
import com.pl.library.sso.ui.common.ViewModelFactory
import com.pl.library.sso.ui.navigation.SsoNavigationManager

internal class SsoConnectionErrorFragment : Fragment() {
    private var _binding: ProfileBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: SsoConnectionErrorViewModel by viewModels { ViewModelFactory(this, arguments) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as its lifecycle owner, so the override is active only
        // while the fragment is at least started and is removed once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    SsoNavigationManager.exit(this@SsoConnectionErrorFragment)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the view model, which implements LifecycleObserver, on the fragment's own
        // lifecycle rather than on the view's.
        lifecycle.addObserver(viewModel)
        binding.toolbar.setNavigationOnClickListener { SsoNavigationManager.exit(this) }
        binding.secondaryButton.setOnClickListener {
            viewModel.retry()
        }

        binding.primaryButton.setOnClickListener { SsoNavigationManager.exit(this) }

        // Observed with the view lifecycle, so callbacks stop when the view is destroyed and the
        // binding has been nulled.
        viewModel.getState().observe(viewLifecycleOwner, { newState ->
            when (newState) {
                is ConnectionState.Idle -> {
                    findNavController().navigateUp()
                }

                is ConnectionState.Form -> {
                    binding.errorLabel.isVisible = newState.showGenericError
                    binding.secondaryButton.setLoading(newState.isLoading)
                }
            }
        })
    }
}
