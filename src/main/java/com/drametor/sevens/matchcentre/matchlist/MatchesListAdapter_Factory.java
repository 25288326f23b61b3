/*
 * Supplies MatchesListAdapter instances for Dagger: get delegates to newInstance, which calls the
 * no-argument constructor, so every call yields a new adapter.
 */
package com.drametor.sevens.matchcentre.matchlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MatchesListAdapter_Factory implements Factory<MatchesListAdapter> {
    @Override
    public MatchesListAdapter get() {
        return newInstance();
    }

    public static MatchesListAdapter newInstance() {
        return new MatchesListAdapter();
    }

    private static final class InstanceHolder {
        private static final MatchesListAdapter_Factory INSTANCE = new MatchesListAdapter_Factory();
    }
}
