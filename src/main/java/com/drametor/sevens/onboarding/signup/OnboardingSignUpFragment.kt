/*
 * Shows the sign-up step of onboarding, with login and account creation through the SSO library
 * and a privacy-policy link in the info text. Both buttons launch SSO with the same result
 * launcher and differ only in the Destination passed. When the SSO activity returns, any result
 * other than cancelled advances the onboarding repository to the next page, so a cancelled flow
 * leaves the user on this step. onViewCreated registers the launcher before it attaches the click
 * listeners, so the launcher exists before either button can start SSO.
 */
package com.drametor.sevens.onboarding.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.pl.domain.repositories.OnboardingRepository
import com.pl.library.sso.domain.entities.Destination
import com.pl.library.sso.ui.navigation.SsoNavigationManager
import com.drametor.sevens.core.CoreDaggerFragment
import com.drametor.sevens.core.extensions.openCustomTab
import com.drametor.sevens.core.extensions.withLink
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.worldrugby.sevens.R

class OnboardingSignUpFragment : CoreDaggerFragment() {

    @Inject
    lateinit var onboardingRepository: OnboardingRepository

    private lateinit var ssoLauncher: ActivityResultLauncher<Intent>

    companion object {
        @JvmStatic
        fun newInstance(): OnboardingSignUpFragment = OnboardingSignUpFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_onboarding_signup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Register Activity Result Launcher
        ssoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSignUpResult(result)
        }

        setupLoginCLick(view)
        val actCreateAccount: MaterialButton = view.findViewById(R.id.btnCreateAccount)
        actCreateAccount.setOnClickListener(::onRegisterClicked)
        val textView: AppCompatTextView = view.findViewById(R.id.onboardingSignupInfo)
        textView.movementMethod = LinkMovementMethod()
        val linkText = getString(R.string.onboarding_privacy_policy)
        // Turns the info text into text where the privacy-policy string becomes a link that opens
        // a custom tab. The LinkMovementMethod set above is what makes that link respond to taps.
        val text = textView.text.toString().withLink(
            linkText,
            -1
        ) {
            textView.context.openCustomTab("https://www.sports-body.example/privacy-policy")
        }
        textView.text = text
    }

    private fun setupLoginCLick(view: View) {
        val actLogin: AppCompatTextView = view.findViewById(R.id.btnLogin)
        actLogin.setOnClickListener(::onLoginClicked)
    }

    private fun onLoginClicked(view: View) {
        SsoNavigationManager.startSso(this, ssoLauncher, Destination.Login)
    }

    private fun onRegisterClicked(view: View) {
        SsoNavigationManager.startSso(this, ssoLauncher, Destination.Registration)
    }

    private fun onSignUpResult(result: ActivityResult) {
        // Only RESULT_CANCELED is ignored. RESULT_OK and any other code both count as completion
        // and move onboarding forward.
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> Unit
            else -> onboardingRepository.nextPage()
        }
    }
}
