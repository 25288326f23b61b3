/*
 * Shows the league choice step of onboarding as two image views, one for men and one for women.
 * Tapping either stores the choice on the application object through setMens and then asks the
 * injected onboarding repository to move to the next page, so the flag is written before paging
 * advances. The screen is reported for tracking on every resume.
 */
package com.drametor.sevens.onboarding.league

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.pl.domain.repositories.OnboardingRepository
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.CoreDaggerFragment
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.worldrugby.sevens.R

class OnboardingLeagueFragment : CoreDaggerFragment() {

    @Inject
    lateinit var onboardingRepository: OnboardingRepository

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = OnboardingLeagueFragment()
    }

    /**
     * Listeners are built once per fragment instance and attached in onViewCreated, so a recreated
     * view gets the same handlers.
     */
    private val menClickListener = View.OnClickListener { onMenClicked(it) }

    private fun onMenClicked(view: View) {
        CoreApplication.getInstance().setMens(true)
        onboardingRepository.nextPage()
    }

    private val womenClickListener = View.OnClickListener { onWomenClicked(it) }

    private fun onWomenClicked(view: View) {
        CoreApplication.getInstance().setMens(false)
        onboardingRepository.nextPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding_league, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just on first display, so returning to this step is tracked
        // again.
        CoreApplication.getInstance().trackScreen(OnboardingLeagueFragment::class.java.simpleName, activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val menView = view.findViewById<ImageView>(R.id.onboarding_league_men)
        val womenView = view.findViewById<ImageView>(R.id.onboarding_league_women)

        menView.setOnClickListener(menClickListener)
        womenView.setOnClickListener(womenClickListener)
    }
}
