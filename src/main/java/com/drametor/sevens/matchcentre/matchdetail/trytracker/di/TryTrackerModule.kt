/*
 * Gives Dagger a LinearLayoutManager for each fragment scope. It is built from the injected
 * Context by a static provider on the module's companion object.
 */
package com.drametor.sevens.matchcentre.matchdetail.trytracker.di

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.drametor.sevens.core.di.scopes.PerFragment
import dagger.Module
import dagger.Provides

@Module
abstract class TryTrackerModule {

    @Module
    companion object {

        @JvmStatic
        @PerFragment
        @Provides
        fun provideLinearLayoutManager(context: Context): LinearLayoutManager {
            return LinearLayoutManager(context)
        }
    }
}
