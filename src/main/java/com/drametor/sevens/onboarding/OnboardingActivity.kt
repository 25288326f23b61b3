/*
 * Runs onboarding as a pager whose current page is driven only by OnboardingRepository's page
 * stream. The back and skip buttons and the system back key only ask the repository to move. The
 * subscription made in onResume reacts to each emitted State: a Page state updates button
 * visibility and scrolls the pager, Complete opens MainActivity, and any other state resets the
 * repository and closes. Auth tracking runs between onStart and onStop.
 */
package com.drametor.sevens.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.pl.domain.repositories.OnboardingRepository
import com.drametor.sevens.MainActivity
import com.drametor.sevens.core.CoreDaggerActivity
import com.drametor.sevens.sso.AuthTrackingService
import javax.inject.Inject
import org.worldrugby.sevens.R

class OnboardingActivity : CoreDaggerActivity() {

    private lateinit var viewPager: ViewPager2
    private lateinit var adapter: OnboardingPagerAdapter
    private lateinit var backBtn: AppCompatTextView
    private lateinit var skipBtn: AppCompatTextView

    @Inject lateinit var onboardingRepository: OnboardingRepository
    @Inject lateinit var authTrackingService: AuthTrackingService

    /**
     * Does not call super, so the system back key only steps the repository back; whether the
     * screen closes depends on the state emitted next.
     */
    override fun onBackPressed() {
        onboardingRepository.previousPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        adapter = OnboardingPagerAdapter(supportFragmentManager, lifecycle)
        viewPager = findViewById(R.id.onboarding_pager)
        viewPager.apply {
            // Swiping is off so the visible page can only change through repository states.
            isUserInputEnabled = false
            adapter = this@OnboardingActivity.adapter
            // Keeps one neighbouring page alive on each side of the current one.
            offscreenPageLimit = 1
        }

        backBtn = findViewById(R.id.btnOnBoardingBack)
        backBtn.setOnClickListener { onBackClick(this, it) }
        skipBtn = findViewById(R.id.btnOnBoardingSkip)
        // The skip button calls nextPage, so it advances a single page rather than jumping to the
        // end.
        skipBtn.setOnClickListener { onNextClick(this, it) }
    }

    override fun onResume() {
        super.onResume()

        // Page changes are applied only once the activity is resumed; the subscription is kept in
        // the inherited disposables.
        disposables.add(
            onboardingRepository.page.subscribe {
                onPageStateChanged(this, it)
            }
        )
    }

    override fun onStart() {
        super.onStart()
        authTrackingService.startTracking()
    }

    override fun onStop() {
        super.onStop()
        authTrackingService.stopTracking()
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context?): Intent {
            return Intent(context, OnboardingActivity::class.java)
        }

        private fun onBackClick(activity: OnboardingActivity, view: View) {
            activity.onboardingRepository.previousPage()
        }

        private fun onNextClick(activity: OnboardingActivity, view: View) {
            activity.onboardingRepository.nextPage()
        }

        private fun onPageStateChanged(activity: OnboardingActivity, state: OnboardingRepository.State) {
            when (state) {
                is OnboardingRepository.State.Page -> {
                    activity.apply {
                        // INVISIBLE keeps the buttons' layout space, so hiding one does not shift
                        // the other.
                        skipBtn.visibility = if (!state.showSkip) View.INVISIBLE else View.VISIBLE
                        backBtn.visibility = if (state.showBack) View.VISIBLE else View.INVISIBLE
                        // state.index is an adapter position, e.g. 2 scrolls to the league page.
                        viewPager.setCurrentItem(state.index, true)
                    }
                }
                is OnboardingRepository.State.Complete -> {
                    activity.apply {
                        // Finishing after starting MainActivity removes onboarding from the back
                        // stack.
                        startActivity(MainActivity.createIntent(activity))
                        finish()
                    }
                }
                else -> {
                    // Any state that is neither Page nor Complete resets the repository and closes
                    // without opening MainActivity.
                    activity.apply {
                        onboardingRepository.reset()
                        finish()
                    }
                }
            }
        }
    }


}
