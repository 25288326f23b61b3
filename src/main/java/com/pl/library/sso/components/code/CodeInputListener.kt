/*
 * Callback interface for a code-entry component, called when the code changes and when it is
 * cleared.
 */
package com.pl.library.sso.components.code

interface CodeInputListener {
    fun onCodeChanged(code: CharSequence)
    fun onCodeCleared()
}
