/*
 * Pairs optional paging info with content of any type T; both are mutable and start as null.
 */
package com.pl.data.models

data class PagedResult<T>(
    var pageInfo: PageInfo? = null,
    var content: T? = null
)
