/*
 * Dagger factory that returns a new StandingsAdapter on each get; the adapter needs no
 * dependencies.
 */
package com.drametor.sevens.standings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StandingsAdapter_Factory implements Factory<StandingsAdapter> {
    @Override
    public StandingsAdapter get() {
        return newInstance();
    }

    public static StandingsAdapter newInstance() {
        return new StandingsAdapter();
    }

    private static final class InstanceHolder {
        static {
            new StandingsAdapter_Factory();
        }
    }
}
