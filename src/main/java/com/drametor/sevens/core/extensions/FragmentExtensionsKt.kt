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

fun Fragment.replaceChildFragment(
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
  // Same as replaceChildFragment, but on the activity's own fragment manager.
  supportFragmentManager
      .beginTransaction()
      .replace(frameId, fragment, tag)
      .commit()
}
