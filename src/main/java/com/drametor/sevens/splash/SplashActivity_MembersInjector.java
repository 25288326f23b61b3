/*
 * Dagger members injector for SplashActivity. injectMembers first sets the Android injector
 * through the base DaggerAppCompatActivity injector, then assigns onboardingRepository. Each value
 * is taken from its provider at injection time, so a provider that gives a fresh object each time
 * gives a fresh one per activity instance.
 */
package com.drametor.sevens.splash;

import com.pl.domain.repositories.OnboardingRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

    private Provider<OnboardingRepository> onboardingRepositoryProvider;

    public SplashActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
            Provider<OnboardingRepository> onboardingRepositoryProvider) {
        this.dispatchingInjectorProvider = dispatchingInjectorProvider;
        this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    }

    /**
     * Writes the field directly, so SplashActivity.onboardingRepository must be visible from this
     * package.
     */
    @InjectedFieldSignature("com.drametor.sevens.splash.SplashActivity.onboardingRepository")
    public static void injectOnboardingRepository(SplashActivity instance,
            OnboardingRepository onboardingRepository) {
        instance.onboardingRepository = onboardingRepository;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
        injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
    }
}
