package com.drametor.sevens.core.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.drametor.sevens.core.GenderUpdateListener

fun Fragment.notifyGenderUpdateListeners() {
  // Only fragments directly in the activity's manager are notified, not nested children; this does
  // nothing when detached.
  activity?.supportFragmentManager?.fragments?.forEach { fragment ->
    val listener = fragment as? GenderUpdateListener
    listener?.onGenderUpdated()
  }
}

fun Fragment.replaceFragment(
    frameId: Int,
    fragment: Fragment,
    tag: String = fragment.javaClass.simpleName) {
  // The tag defaults to the class simple name. commit() runs asynchronously and throws if state
  // was already saved.
  childFragmentManager
      .beginTransaction()
      .replace(frameId, fragment, tag)
      .commit()
}

fun AppCompatActivity.replaceFragment(
    frameId: Int,
    fragment: Fragment,
    tag: String = fragment.javaClass.simpleName) {
  // Same as the Fragment form, but on the activity's own fragment manager.
  supportFragmentManager
      .beginTransaction()
      .replace(frameId, fragment, tag)
      .commit()
}

fun AppCompatActivity.addFragment(frameId: Int, fragment: Fragment) {
  supportFragmentManager.beginTransaction().add(frameId, fragment).commit()
}

/**
 * Detaches and attaches the fragment again, so it builds its view anew from the current settings.
 */
fun refreshFragment(fragment: Fragment) {
  fragment.parentFragmentManager.beginTransaction().detach(fragment).commit()
  fragment.parentFragmentManager.beginTransaction().attach(fragment).commit()
}

fun Fragment.recreateActivity() {
  activity?.recreate()
}
