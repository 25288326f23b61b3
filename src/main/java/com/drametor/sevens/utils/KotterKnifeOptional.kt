package com.drametor.sevens.utils

import android.view.View

// Lazily looks up several views by id, keeping missing ones as null entries.
private fun <T> optional(ids: IntArray, finder: T.(Int) -> View?) = Lazy<T, List<View?>> { t, _ ->
    val result = ids.map {
        // One entry per id, in id order; a missing view stays as null.
        finder(t, it)
    }
    result.toList()
}
