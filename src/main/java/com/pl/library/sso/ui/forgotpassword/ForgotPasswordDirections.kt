/*
 * Builds the navigation actions that leave the forgot-password screen. Sign-in and sign-up carry
 * only an action id. The check-email action also puts its flow integer into the argument Bundle
 * under the key "flow".
 */
package com.pl.library.sso.ui.forgotpassword

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pl.library.sso.ui.R

class ForgotPasswordDirections private constructor() {

  companion object Actions {
    fun toSignIn(): NavDirections = ActionOnlyNavDirections(R.id.t0)

    fun toSignUp(): NavDirections = ActionOnlyNavDirections(R.id.u0)

    fun toCheckEmail(flow: Int): NavDirections = CheckEmailAction(flow)

    /**
     * flow defaults to 0 when no value is given.
     */
    private class CheckEmailAction(private val flow: Int = 0) : NavDirections {
      override val actionId: Int = R.id.s0

      // A new Bundle is built on every read, so callers can change it without affecting the
      // action.
      override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("flow", this.flow)
        return result
      }

      // The action id is fixed, so equality depends only on flow: two actions with the same flow
      // are equal, and hashCode returns flow to match.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckEmailAction) return false

        if (flow != other.flow) return false

        return true
      }

      override fun hashCode(): Int {
        return flow
      }

      override fun toString(): String {
        return "SsoActionSsoForgotpasswordfragmentToSsoCheckemailfragment(flow=$flow)"
      }
    }

  }
}
