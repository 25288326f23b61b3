/*
 * Shows the splash layout for one second, then starts the chosen screen and finishes itself so the
 * splash does not stay on the back stack. The target is picked once in onCreate: a notification
 * deeplink wins, otherwise completed onboarding leads to the main screen and incomplete onboarding
 * leads to the onboarding flow.
 */
package com.drametor.sevens.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import com.pl.domain.repositories.OnboardingRepository
import com.drametor.sevens.MainActivity
import com.drametor.sevens.core.CoreDaggerActivity
import com.drametor.sevens.notifications.NotificationHelper
import com.drametor.sevens.onboarding.OnboardingActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.worldrugby.sevens.R

class SplashActivity : CoreDaggerActivity() {

    private val handler = Handler()

    @Inject
    lateinit var onboardingRepository: OnboardingRepository

    private fun launchAndFinish(intent: Intent) {
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // A missing intent, missing extras or missing "deeplink" string all leave deeplink null,
        // which falls back to the onboarding check.
        val deeplink = intent?.extras?.getString("deeplink")?.let { Uri.parse(it) }
        val launchIntent = if (deeplink == null) {
            if (onboardingRepository.isComplete()) {
                MainActivity.createIntent(this)
            } else {
                OnboardingActivity.createIntent(this)
            }
        } else {
            NotificationHelper.buildDeeplinkIntent(this, deeplink)
        }

        handler.postDelayed(
            { launchAndFinish(launchIntent) },
            TimeUnit.SECONDS.toMillis(1)
        )
    }
}
