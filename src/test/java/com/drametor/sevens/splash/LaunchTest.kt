package com.drametor.sevens.splash

import com.drametor.sevens.MainActivity
import com.drametor.sevens.Screens
import com.drametor.sevens.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.AndroidKeyStoreStandIn
import stubs.TestStandIns

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Before
    fun standIns() {
        TestStandIns.start()
        AndroidKeyStoreStandIn.install()
    }

    @Test
    fun aFirstRunGoesFromTheSplashToOnboarding() {
        val splash = Screens.open(Screens.launcher())
        val next = Screens.next(splash)!!
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        val onboarding = Screens.open(next)
        println(Screens.waitFor(onboarding))
    }

    @Test
    fun aReturningUserGoesToTheMainScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("sevens_prefs_name", 0).edit().putBoolean("key_onboarding_complete", true).commit()
        val splash = Screens.open(Screens.launcher())
        val next = Screens.next(splash)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Screens.open(next)
        println(Screens.waitFor(main, "New Zealand edge South Africa"))
    }
}
