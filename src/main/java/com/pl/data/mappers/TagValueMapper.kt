/*
 * Reduces a content tag to its label, giving an empty string when the label is missing.
 */
package com.pl.data.mappers

import com.pl.data.models.cms.ContentTag
import com.pl.domain.common.Mapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TagValueMapper @Inject constructor(
) : Mapper<ContentTag, String>() {

    override fun mapFrom(from: ContentTag): String {
        return from.label ?: ""
    }
}
