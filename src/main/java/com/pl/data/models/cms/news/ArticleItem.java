/*
 * Text article adding author, body, hotlink and a lead photo to the base item fields; getType
 * reports TYPE_TEXT.
 */
package com.pl.data.models.cms.news;

import com.pl.data.models.cms.ContentItem;
import com.pl.data.models.cms.photo.PhotoItem;

public class ArticleItem extends ContentItem {
	public String author;
	public String body;
	public String hotlinkUrl;
	public PhotoItem leadMedia;

	@Override
	public String getType() {
		return TYPE_TEXT;
	}
}
