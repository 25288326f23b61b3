/*
 * Represents connection state as either idle or a form with loading and error flags.
 */
package com.pl.library.sso.ui.connection

internal sealed class ConnectionState {
    object Idle : ConnectionState()
    /**
     * Both flags default to false, so a bare Form() means a plain form.
     */
    data class Form(
        val isLoading: Boolean = false,
        val showGenericError: Boolean = false,
    ) : ConnectionState()
}
