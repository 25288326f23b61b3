/*
 * Logs any uncaught coroutine failure from the view model's launches, then rebuilds the current
 * form with loading switched off and the invalid-credentials banner shown.
 */
package com.pl.library.sso.ui.forgotpassword

import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.ui.forgotpassword.ForgotPasswordState.BannerError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class CoroutineErrorHandler(
  private val viewModel: ForgotPasswordViewModel,
  private val logger: LoggingService
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    logger.logE("An unexpected failure occurred", exception)
    // currentForm can itself throw InitialStateException when no state exists yet, and nothing
    // here catches it.
    viewModel.stateLiveData.value = viewModel.currentForm.copy(
      isLoading = false,
      bannerError = BannerError.InvalidCredentialsBannerError
    )
  }
}
