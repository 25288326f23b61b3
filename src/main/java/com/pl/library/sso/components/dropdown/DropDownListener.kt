/*
 * Declares the callbacks for a drop-down: an item click by key, shown and dismissed.
 */
package com.pl.library.sso.components.dropdown

interface DropDownListener {
    fun onItemClicked(key: String)
    fun onDropDownShown()
    fun onDropDownDismissed()
}
