/*
 * Represents a list of ErrorDto entries that behaves as an ArrayList.
 */
package com.pl.library.sso.core.data.network.dtos

/**
 * Each override only calls the ArrayList implementation, so lookups, size and removals behave
 * exactly as in ArrayList.
 */
class ErrorBody: ArrayList<ErrorDto>() {
    override fun contains(element: ErrorDto): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ErrorDto): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ErrorDto): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): ErrorDto {
        return super.removeAt(index)
    }

    override fun remove(element: ErrorDto): Boolean {
        return super.remove(element)
    }
}
