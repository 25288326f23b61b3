/*
 * Injects a NewsDetailsActivity's members for Dagger. injectMembers first sets the Android
 * injector through DaggerAppCompatActivity_MembersInjector, then takes a
 * NewsDetailsContract.Presenter from its provider and stores it through injectPresenter. The
 * providers are captured once, by the constructor or through create, and are queried again on
 * every injection.
 */
package com.drametor.sevens.news.details;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsDetailsActivity_MembersInjector implements MembersInjector<NewsDetailsActivity> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private Provider<NewsDetailsContract.Presenter> presenterProvider;

    public NewsDetailsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<NewsDetailsContract.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point that returns the injector typed as MembersInjector instead of as the
     * concrete class.
     */
    public static MembersInjector<NewsDetailsActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<NewsDetailsContract.Presenter> presenterProvider) {
        return new NewsDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(NewsDetailsActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so presenter cannot be private in NewsDetailsActivity. It takes
     * the contract interface, so any Presenter implementation can be passed.
     */
    @InjectedFieldSignature("com.drametor.sevens.news.details.NewsDetailsActivity.presenter")
    public static void injectPresenter(NewsDetailsActivity instance,
                                       NewsDetailsContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
