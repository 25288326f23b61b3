/*
 * Fills the injected fields of a MatchListFragment for Dagger. The four providers are captured
 * once, by the constructor or through create, and injectMembers pulls one value from each on every
 * call. The Android injector is set first through DaggerFragment_MembersInjector, then the list
 * adapter and the two entity mappers go through the static setters below. Those setters write the
 * fields directly, so the matching fields on MatchListFragment cannot be private.
 */
package com.drametor.sevens.matchcentre.matchlist;

import com.pl.data.mappers.EventEntityMapper;
import com.pl.data.mappers.MatchesEntityMapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchListFragment_MembersInjector implements MembersInjector<MatchListFragment> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private Provider<MatchesListAdapter> matchesListAdapterProvider;

    private Provider<MatchesEntityMapper> matchesEntityMapperProvider;

    private Provider<EventEntityMapper> eventEntityMapperProvider;

    public MatchListFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<MatchesListAdapter> matchesListAdapterProvider,
            Provider<MatchesEntityMapper> matchesEntityMapperProvider,
            Provider<EventEntityMapper> eventEntityMapperProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.matchesListAdapterProvider = matchesListAdapterProvider;
        this.matchesEntityMapperProvider = matchesEntityMapperProvider;
        this.eventEntityMapperProvider = eventEntityMapperProvider;
    }

    /**
     * Takes the same providers as the constructor but returns the result typed as MembersInjector
     * rather than as the concrete class.
     */
    public static MembersInjector<MatchListFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<MatchesListAdapter> matchesListAdapterProvider,
            Provider<MatchesEntityMapper> matchesEntityMapperProvider,
            Provider<EventEntityMapper> eventEntityMapperProvider) {
        return new MatchListFragment_MembersInjector(
                androidInjectorProvider,
                matchesListAdapterProvider,
                matchesEntityMapperProvider,
                eventEntityMapperProvider);
    }

    @Override
    public void injectMembers(MatchListFragment instance) {
        // The superclass member, the Android injector, is set before the fragment's own fields.
        // Each provider's get runs once per injectMembers call, so injecting a fragment twice asks
        // every provider again.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectAdapter(instance, matchesListAdapterProvider.get());
        injectMatchesEntityMapper(instance, matchesEntityMapperProvider.get());
        injectEventEntityMapper(instance, eventEntityMapperProvider.get());
    }

    /**
     * Static, so a caller can set the adapter directly without any provider. The annotation names
     * the field that is written.
     */
    @InjectedFieldSignature("com.drametor.sevens.matchcentre.matchlist.MatchListFragment.adapter")
    public static void injectAdapter(MatchListFragment instance, MatchesListAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Same pattern as injectAdapter: a direct field write, usable without a provider.
     */
    @InjectedFieldSignature("com.drametor.sevens.matchcentre.matchlist.MatchListFragment.matchesEntityMapper")
    public static void injectMatchesEntityMapper(
            MatchListFragment instance, MatchesEntityMapper matchesEntityMapper) {
        instance.matchesEntityMapper = matchesEntityMapper;
    }

    /**
     * Completes the set started in injectMembers; the event mapper is assigned last.
     */
    @InjectedFieldSignature("com.drametor.sevens.matchcentre.matchlist.MatchListFragment.eventEntityMapper")
    public static void injectEventEntityMapper(
            MatchListFragment instance, EventEntityMapper eventEntityMapper) {
        instance.eventEntityMapper = eventEntityMapper;
    }
}
