/*
 * Builds a TryTrackerDecoration for Dagger from a Paint: get asks the stored provider for a Paint
 * on each call and passes it to newInstance, which constructs the decoration around it.
 */
package com.drametor.sevens.matchcentre.matchdetail.trytracker.list;

import android.graphics.Paint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TryTrackerDecoration_Factory implements Factory<TryTrackerDecoration> {
    private Provider<Paint> paintProvider;

    public TryTrackerDecoration_Factory(Provider<Paint> paintProvider) {
        this.paintProvider = paintProvider;
    }

    @Override
    public TryTrackerDecoration get() {
        return newInstance(paintProvider.get());
    }

    public static TryTrackerDecoration newInstance(Paint paint) {
        return new TryTrackerDecoration(paint);
    }
}
