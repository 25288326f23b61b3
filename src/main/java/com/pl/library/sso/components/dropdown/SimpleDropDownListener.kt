/*
 * Implements the drop-down callbacks by passing each one on to a lambda given at construction.
 */
package com.pl.library.sso.components.dropdown

/**
 * Each lambda defaults to a no-op, so callers pass only the events they need.
 */
class SimpleDropDownListener(
    private val onDropDownShown: () -> Unit = {},
    private val onDropDownDismissed: () -> Unit = {},
    private val onItemClicked: (String) -> Unit = {},
) : DropDownListener {
    override fun onDropDownDismissed() = onDropDownDismissed.invoke()

    override fun onDropDownShown() = onDropDownShown.invoke()

    override fun onItemClicked(key: String) = onItemClicked.invoke(key)
}
