/*
 * Builds the NavDirections for each action leaving the login screen. Most carry only an action id
 * through ActionOnlyNavDirections, while email verification also carries an Int "flow" argument in
 * a Bundle. The private constructor leaves the companion functions as the only way in.
 */
package com.pl.library.sso.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pl.library.sso.ui.R

class LoginFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same flow are equal; a new Bundle is built on each
   * read of arguments.
   */
  private data class SsoActionSsoLoginfragmentToSsoCheckemailfragment(
    private val flow: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.sso_action_sso_loginfragment_to_sso_checkemailfragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("flow", this.flow)
        return result
      }
  }

  companion object {
    public fun actionLoginDefault(): NavDirections = ActionOnlyNavDirections(R.id.sso_action_login_default)

    public
        /**
         * The class default of 0 for flow is never used here, because this function always passes
         * a value.
         */
        fun actionToEmailVerification(flow: Int): NavDirections = SsoActionSsoLoginfragmentToSsoCheckemailfragment(flow)

    public fun actionToSocialSignIn(): NavDirections = ActionOnlyNavDirections(R.id.sso_action_to_social_sign_in)

    public fun actionToRegister(): NavDirections = ActionOnlyNavDirections(R.id.sso_action_to_register)

    public fun actionToMagicLink(): NavDirections = ActionOnlyNavDirections(R.id.sso_action_to_magic_link)
  }
}
