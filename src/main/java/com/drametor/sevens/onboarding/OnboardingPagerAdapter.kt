/*
 * Supplies the four onboarding pages to the ViewPager2 in a fixed order: welcome, sign up, league,
 * team. FragmentStateAdapter creates each fragment on demand from its position. The activity
 * selects a page by index.
 */
package com.drametor.sevens.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drametor.sevens.onboarding.league.OnboardingLeagueFragment
import com.drametor.sevens.onboarding.signup.OnboardingSignUpFragment
import com.drametor.sevens.onboarding.team.OnboardingTeamFragment
import com.drametor.sevens.onboarding.welcome.OnboardingWelcomeFragment

class OnboardingPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        // Must agree with the positions handled in createFragment and the indices the repository
        // emits.
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> OnboardingSignUpFragment.newInstance()
            2 -> OnboardingLeagueFragment.newInstance()
            3 -> OnboardingTeamFragment.newInstance()
            else -> OnboardingWelcomeFragment.newInstance()
        }
    }
}
