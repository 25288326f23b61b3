/*
 * Supplies the two navigation actions that leave the more-details screen: one with no arguments,
 * and one that carries an integer flow value to the check-email destination through its argument
 * Bundle.
 */
package com.pl.library.sso.ui.moredetails

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pl.library.sso.ui.R

class MoreDetailsFragmentDirections private constructor() {
  private data class ActionToCheckEmail(
    val flow: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.C0

    /**
     * A fresh Bundle is built on every read, so the "flow" key is present even when the default 0
     * is used.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("flow", this.flow)
        return result
      }

    override fun toString(): String =
        "SsoActionSsoMoredetailsfragmentToSsoCheckemailfragment(flow=$flow)"
  }

  public companion object {
    public fun actionToDefaultDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.D0)

    public fun actionToCheckEmail(flow: Int = 0): NavDirections = ActionToCheckEmail(flow)
  }
}
