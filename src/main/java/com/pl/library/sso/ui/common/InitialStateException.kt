/*
 * Signals that a view model was created without the initial state it needs.
 */
package com.pl.library.sso.ui.common

internal class InitialStateException :
    Exception("No initial state was provided to the view model")
