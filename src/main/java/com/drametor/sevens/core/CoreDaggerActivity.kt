/*
 * Base Dagger-injected activity that logs errors and maps the toolbar home button to back
 * navigation. It clears its subscriptions on pause and can launch an activity for a result,
 * running a caller-supplied callback when the result is OK.
 */
package com.drametor.sevens.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

@SuppressLint("Registered")
open class CoreDaggerActivity : DaggerAppCompatActivity(), Contract.View {
    /**
     * Set only by registerResultCallback; because the property is lateinit, reading it before that
     * call throws.
     */
    lateinit var videoBehindSSOLauncher: ActivityResultLauncher<Intent>
        private set

    protected val disposables: CompositeDisposable = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        Timber.d("Activity: ${javaClass.simpleName}")
    }

    /**
     * AndroidX requires result launchers to be registered before the activity reaches STARTED, so
     * call this during creation.
     */
    protected fun registerResultCallback(resultCallback: (context: Context) -> Unit) {
        videoBehindSSOLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleActivityResult(resultCallback, this, result)
            }
    }

    private fun handleActivityResult(
        callbackFunction: (context: Context) -> Unit,
        activity: CoreDaggerActivity,
        result: ActivityResult
    ) {
        // Any result other than RESULT_OK, such as a cancel, is dropped without calling the
        // callback.
        if (result.resultCode == Activity.RESULT_OK) {
            callbackFunction(activity)
        }
    }

    override fun showError(throwable: Throwable) {
        Timber.e(throwable)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()

                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()

        // Subscriptions in disposables last only until the next pause, so anything needed after
        // resume must be subscribed again.
        disposables.clear()
    }

    companion object
}
