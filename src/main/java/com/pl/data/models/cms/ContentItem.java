/*
 * Base record for content items: tags, publishing window, location, coordinates, titles, text and
 * extra info, plus the type constants that subclasses report from getType. It implements
 * Serializable, so an item and its tags can be written with Java serialization.
 */
package com.pl.data.models.cms;

import io.reactivex.annotations.Nullable;

import java.io.Serializable;
import java.util.Arrays;

public class ContentItem implements Serializable {

	/**
	 * Returned by the base getType; ArticleItem and PhotoItem override it with their own constant.
	 */
	public static final String TYPE_UNKNOWN = "";
	public static final String TYPE_TEXT = "text";
	public static final String TYPE_PHOTO = "photo";
	public static final String TYPE_VIDEO = "video";

	@Nullable public ContentTag[] tags;
	@Nullable public String platform;
	@Nullable public String location;
	public long publishFrom;
	public long publishTo;
	public boolean commentsOn;
	@Nullable public String copyright;
	public float[] coordinates;
	@Nullable public String type;
	@Nullable public String date;
	@Nullable public Object additionalInfo;
	public int id;
	@Nullable public String title;
	@Nullable public String subtitle;
	@Nullable public String description;
	@Nullable public String canonicalUrl;

	/**
	 * Returns TYPE_UNKNOWN whatever the type field holds, so only subclasses that override this
	 * report a real type.
	 */
	@Nullable
	public String getType() {
		return TYPE_UNKNOWN;
	}


	/**
	 * Arrays.toString prints array contents and gives "null" for a null array, so a missing tags
	 * or coordinates array does not throw here.
	 */
	@Override 
	public String toString() {
		return "[tags = " + Arrays.toString(tags) + ", platform = " + platform + ", location = " + location +
				", publishTo = " + publishTo + ", commentsOn = " + commentsOn + ", copyright = " + copyright +
				", type = " + type + ", date = " + date + ", additionalInfo = " + additionalInfo + ", id = " + id +
				", title = " + title + ", canonicalUrl = " + canonicalUrl + ", description = " + description +
				", coordinates = " + Arrays.toString(coordinates) + "]";
	}
}
