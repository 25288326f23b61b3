/*
 * Builds the navigation directions the registration screen uses to reach the login, check-email,
 * verify and complete destinations. Only the check-email action carries an argument, an integer
 * "flow" placed in its bundle; the other three wrap just an action id.
 */
package com.pl.library.sso.ui.register

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pl.library.sso.ui.R

class RegistrationFragmentDirections {
  private data class ToCheckEmailAction(
    public val flow: Int = 0
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.E0

    /**
     * A fresh Bundle is built on every read, holding the flow value under the "flow" key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("flow", this.flow)
        return result
      }

    override fun toString(): String =
      "SsoActionSsoRegistrationfragmentToSsoCheckemailfragment(flow=" + flow + ")"
  }

  public companion object {
    public fun toSsoLogin(): NavDirections = ActionOnlyNavDirections(R.id.F0)

    public fun toSsoCheckEmail(flow: Int): NavDirections = ToCheckEmailAction(flow)

    public fun toSsoVerify(): NavDirections = ActionOnlyNavDirections(R.id.G0)

    public fun toSsoComplete(): NavDirections = ActionOnlyNavDirections(R.id.H0)
  }
}
