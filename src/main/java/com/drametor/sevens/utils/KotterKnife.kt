/*
 * Property delegates that look up views by id the first time they are read and then cache the
 * result through Lazy. Each owner type (Activity, View, Fragment, ViewHolder) supplies a finder
 * lambda, and three generic builders turn that into a delegate. Required delegates throw if the
 * lookup returns null, optional ones yield null, and the list form requires every id.
 */
package com.drametor.sevens.utils

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Finders are extension lambdas on the owner, so one generic builder can serve every owner type.
 */
private typealias ActivityViewFinder = Activity.(Int) -> View?

private typealias ViewFinder = View.(Int) -> View?

private typealias FragmentViewFinder = Fragment.(Int) -> View?

private typealias ViewHolderViewFinder = RecyclerView.ViewHolder.(Int) -> View?

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = required(id, activityViewFinder)

fun <V : View> View.bindOptionalView(id: Int): ReadOnlyProperty<View, V?> = optional(id, viewFinder)

// -- Required view extensions --

fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = required(id, viewFinder)

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = required(id, fragmentViewFinder)

/** Lazily bind a non-null [View] to a property in a [RecyclerView.ViewHolder]. */
fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> = required(id, viewHolderViewFinder)

// -- Multi-view extensions --

fun <V : View> View.bindViews(vararg ids: Int): ReadOnlyProperty<View, List<V>> = requiredList(ids.asIterable(), viewFinder)

// -- Optional view extensions --

/** Lazily bind a nullable [View] to a property in a [Fragment]. */
fun <V : View> Fragment.bindChildView(id: Int): ReadOnlyProperty<Fragment, V?> = optional(id, fragmentViewFinder)

/** Lazily bind a nullable [View] to a property in a [RecyclerView.ViewHolder]. */
fun <V : View> RecyclerView.ViewHolder.bindOptionalViewHolderView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V?> = optional(id, viewHolderViewFinder)

private val View.viewFinder: ViewFinder get() = { findViewById(it) }

private val Activity.activityViewFinder: ActivityViewFinder get() = { findViewById(it) }

/**
 * Reading a Fragment-bound property before the fragment has a view fails on view!! with a
 * NullPointerException.
 */
private val Fragment.fragmentViewFinder: FragmentViewFinder get() = { view!!.findViewById(it) }

private val RecyclerView.ViewHolder.viewHolderViewFinder: ViewHolderViewFinder get() = { itemView.findViewById(it) }

/**
 * The cast to V is unchecked because of erasure, so a view of the wrong class only fails where the
 * property is used as its declared type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T, V : View> required(id: Int, finder: T.(Int) -> View?) = Lazy<T, V> { t, desc ->
    finder(t, id) as V? ?: throwNotFound(id, desc)
}

@Suppress("UNCHECKED_CAST")
private fun <T, V : View> optional(id: Int, finder: T.(Int) -> View?) = Lazy<T, V?> { t, _ ->
    finder(t, id) as V?
}

@Suppress("UNCHECKED_CAST")
private fun <T, V : View> requiredList(ids: Iterable<Int>, finder: T.(Int) -> View?) = Lazy<T, List<V>> { t, desc ->
    ids.map { (finder(t, it) ?: throwNotFound(it, desc)) as V }
}

/**
 * The message names the id and the property, for example "View ID 5 for 'title' not found.".
 */
private fun throwNotFound(id: Int, desc: KProperty<*>): Nothing {
    error("View ID $id for '${desc.name}' not found.")
}
