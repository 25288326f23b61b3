package com.pl.library.sso.components.input

/**
 * Implementation of the [InputFieldListener] interface that provides default configuration for each
 * overridden function.
 */
class SimpleInputFieldListener(
    private val onFocusGained: () -> Unit = {},
    private val onFocusLost: () -> Unit = {},
    private val onAction: (custom: Int) -> Boolean = { false },
    private val onValueChanged: (value: String) -> Unit = {},
) : InputFieldListener {
    /**
     * Function invoked when the focus is gained on the input field.
     */
    override fun onFocusGained() = onFocusGained.invoke()

    /**
     * Function invoked when the focus is lost on the input field.
     */
    override fun onFocusLost() = onFocusLost.invoke()

    /**
     * Function invoked when a custom IME option is pressed.
     * @return `true`, if the action was consumed, `false` otherwise.
     */
    override fun onAction(custom: Int): Boolean = onAction.invoke(custom)

    /**
     * Function invoked when the value of the input field is changed.
     */
    override fun onValueChanged(value: String) = onValueChanged.invoke(value)
}
