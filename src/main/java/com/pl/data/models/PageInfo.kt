/*
 * Groups four nullable paging numbers, so any of them may be absent.
 */
package com.pl.data.models

data class PageInfo(
    val numPages: Int?,
    val pageSize: Int?,
    val numEntries: Int?,
    val page: Int?
)
