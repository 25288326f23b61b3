/*
 * Provides a new anti-aliased Paint for every injection, since the provider is unscoped.
 */
package com.drametor.sevens.core.di

import android.graphics.Paint
import dagger.Module
import dagger.Provides

@Module
internal class DecorationModule {

    @Provides
    fun providePaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG)
    }
}
