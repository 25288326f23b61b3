package com.pl.library.sso.components.input

/**
 * Listener for basic input field events.
 *
 * @property [onValueChanged] fired when the value of the input field changes.
 * @property [onAction] fired when a custom IME action is called.
 * @property [onFocusGained] fired when the focus is gained on the input field.
 * @property [onFocusLost] fired when the focus is lost on the input field.
 */
interface InputFieldListener {
    /**
     * Called with the whole current text, not the changed part.
     */
    fun onValueChanged(value: String)
    /**
     * Returns true when the listener consumed the action.
     */
    fun onAction(custom: Int): Boolean
    fun onFocusGained()
    fun onFocusLost()
}
