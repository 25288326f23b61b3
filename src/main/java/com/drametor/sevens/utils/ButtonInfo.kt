/*
 * A button's action, icons, background, label text and spacing, in one value.
 */
package com.drametor.sevens.utils

data class ButtonInfo(
    val buttonAction: Int,
    val leftIconResId: Int,
    val rightIconResId: Int,
    val bgResId: Int,
    var label: String,
    val extraTopMargin: Boolean
) {
    companion object
}
