/*
 * Screen states: load the graph with an optional deeplink and guardian result, or show an error.
 */
package com.pl.library.sso.ui.auth

import android.net.Uri

internal sealed class ViewState {

    data class LoadGraph(val deeplink: Uri? = null, val guardianVerified: Boolean? = null) : ViewState()

    object Error : ViewState()
}
