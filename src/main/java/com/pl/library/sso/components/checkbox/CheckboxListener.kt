package com.pl.library.sso.components.checkbox

/**
 * Receives every checked change, whether from the user or from code.
 */
interface CheckboxListener {

    /**
     * Called when the checked state has changed
     *
     * @param checked is the new state
     */
    fun onCheckedChanged(checked: Boolean)
}
