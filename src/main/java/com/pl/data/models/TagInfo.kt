/*
 * Bundles a tag's id and name with two Int values, none of them nullable.
 */
package com.pl.data.models

data class TagInfo(
    val id: Int,
    val tagName: String,
    val tagIconRes: Int,
    val tagViewName: Int
)
