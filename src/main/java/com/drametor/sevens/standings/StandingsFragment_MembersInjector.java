/*
 * Dagger members injector for StandingsFragment. injectMembers first sets the Android injector
 * through the base DaggerFragment injector, then the adapter, then the presenter. Each value comes
 * from its provider at injection time. The static injectAdapter and injectPresenter helpers write
 * the fragment's fields directly, so those fields must be visible from this package, and they let
 * generated components inject one field without building this injector.
 */
package com.drametor.sevens.standings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StandingsFragment_MembersInjector implements MembersInjector<StandingsFragment> {
    private Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

    private Provider<StandingsContract.Presenter> presenterProvider;

    private Provider<StandingsAdapter> adapterProvider;

    public StandingsFragment_MembersInjector(
        Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
        Provider<StandingsContract.Presenter> presenterProvider,
        Provider<StandingsAdapter> adapterProvider) {
        this.dispatchingInjectorProvider = dispatchingInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    @InjectedFieldSignature("com.drametor.sevens.standings.StandingsFragment.presenter")
    public static void injectPresenter(StandingsFragment instance,
            StandingsContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("com.drametor.sevens.standings.StandingsFragment.adapter")
    public static void injectAdapter(StandingsFragment instance, StandingsAdapter adapter) {
        instance.adapter = adapter;
    }

    @Override
    public void injectMembers(StandingsFragment instance) {
        // The Android injector is set before the fragment's own fields, following the same order
        // as the base class injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
