/*
 * Photo content item adding an image URL and an on-demand URL to the base item fields; getType
 * reports TYPE_PHOTO instead of the base TYPE_UNKNOWN.
 */
package com.pl.data.models.cms.photo;

import com.pl.data.models.cms.ContentItem;

import org.jetbrains.annotations.Nullable;

public class PhotoItem extends ContentItem {

	public static final String TYPE_THUMBNAIL = "Thumbnail";
	public static final String TYPE_ARTICLE_LEAD = "Article Lead Image";

	@Nullable public String imageUrl;
	@Nullable public String onDemandUrl;

	@Override
	public String getType() {
		return TYPE_PHOTO;
	}
}
