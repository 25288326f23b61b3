/*
 * Builds view models with a SavedStateHandle by looking up a per-class factory in a map, which by
 * default is the shared map from ViewModelFactories. Fragments pass themselves and their
 * arguments, and those arguments become the handle's default values.
 */
package com.pl.library.sso.ui.common

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.pl.library.sso.ui.factories.ViewModelFactories

internal class ViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
    private val viewModelProviders: Map<Class<*>, ViewModelFactory2<*>> = ViewModelFactories.getViewModelFactories()
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Lookup uses the exact requested class, and a class with no entry throws
        // IllegalArgumentException.
        return (
            viewModelProviders[modelClass]?.create(handle) as? T
                ?: throw IllegalArgumentException("No ViewModel found")
            )
    }
}
