/*
 * Dagger factory that builds a new SponsorsWidget on each get, with no dependencies to resolve.
 */
package com.drametor.sevens.sponsors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SponsorsWidget_Factory implements Factory<SponsorsWidget> {
    @Override
    public SponsorsWidget get() {
        return newInstance();
    }

    /**
     * Lets generated code create the widget without a factory instance.
     */
    public static SponsorsWidget newInstance() {
        return new SponsorsWidget();
    }

    private static final class InstanceHolder {
        static {
            new SponsorsWidget_Factory();
        }
    }
}
