/*
 * Adapts a lambda to CheckboxListener, passing each checked-state change to it; by default changes
 * are ignored.
 */
package com.pl.library.sso.components.checkbox

class SimpleCheckboxListener(
    onValueChanged: (Boolean) -> Unit = {}
) : CheckboxListener {

    private val callback = onValueChanged

    override fun onCheckedChanged(checked: Boolean) {
        callback.invoke(checked)
    }
}
