/*
 * Builds the two navigation targets used by the MFA screen: an action with no arguments, and
 * FlowDirections, which carries an integer flow under the "flow" key.
 */
package com.pl.library.sso.ui.mfa

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pl.library.sso.ui.R

public class MfaNavDirections private constructor() {
  public companion object Factory {
    public fun  getActionOnlyDirections(): NavDirections = ActionOnlyNavDirections(R.id.B0)

    public fun  getFlowDirections(flow: Int): NavDirections = FlowDirections(flow)
  }

  private class FlowDirections(
    public val flow: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.A0

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read.
        val result = Bundle()
        result.putInt("flow", this.flow)
        return result
      }

    /**
     * Equality and the hash code depend only on flow, so two directions with the same flow compare
     * equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FlowDirections) return false
      if (this.flow == other.flow) return true
      return false
    }

    public override fun hashCode(): Int {
      var result = this.flow
      return result
    }

    public override fun toString(): String =
        "SsoActionSsoMfafragmentToSsoCheckemailfragment(flow=${this.flow})"
  }
}
