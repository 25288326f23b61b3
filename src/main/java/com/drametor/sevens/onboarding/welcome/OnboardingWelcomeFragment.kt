/*
 * Shows the first onboarding screen: a layout with a get-started button whose tap asks the
 * injected onboarding repository to move to the next page, while the fragment itself keeps no page
 * state.
 */
package com.drametor.sevens.onboarding.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.pl.domain.repositories.OnboardingRepository
import com.drametor.sevens.core.CoreDaggerFragment
import javax.inject.Inject
import org.worldrugby.sevens.R

class OnboardingWelcomeFragment : CoreDaggerFragment() {

    /**
     * Set by injection, and the lateinit property must be assigned before a tap reaches
     * onGetStartedClicked.
     */
    @Inject
    lateinit var onboardingRepository: OnboardingRepository

    companion object {
        @JvmStatic
        fun newInstance(): OnboardingWelcomeFragment = OnboardingWelcomeFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_onboarding_welcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val button = view.findViewById<MaterialButton>(R.id.btnGetStarted)
        button.setOnClickListener { onGetStartedClicked(it) }
    }

    /**
     * The clicked view is ignored, and moving forward is left wholly to the repository.
     */
    private fun onGetStartedClicked(view: View) {
        onboardingRepository.nextPage()
    }
}
