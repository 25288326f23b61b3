/*
 * Gives each screen's view model one typed create call that takes the screen's SavedStateHandle.
 */
package com.pl.library.sso.ui.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Builds one screen's view model from its SavedStateHandle; ViewModelFactory looks these up by the
 * view model's class.
 */
interface ViewModelFactory2<T : ViewModel> {
    fun create(handle: SavedStateHandle): T
}
