/*
 * Supplies TryTrackerAdapter instances for Dagger: get delegates to newInstance, which calls the
 * no-argument constructor, so every call yields a new adapter.
 */
package com.drametor.sevens.matchcentre.matchdetail.trytracker.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TryTrackerAdapter_Factory implements Factory<TryTrackerAdapter> {
    @Override
    public TryTrackerAdapter get() {
        return newInstance();
    }

    public static TryTrackerAdapter newInstance() {
        return new TryTrackerAdapter();
    }

    private static final class InstanceHolder {
        private static final TryTrackerAdapter_Factory INSTANCE = new TryTrackerAdapter_Factory();
    }
}
