/*
 * Video content item adding thumbnail URL, media id, duration and a list of encoded variants; it
 * inherits getType, so it reports TYPE_UNKNOWN.
 */
package com.pl.data.models.cms.video;

import com.pl.data.models.cms.ContentItem;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class VideoItem extends ContentItem {
	@Nullable public String thumbnailUrl;
	@Nullable public String mediaId;
	public long duration;
	public ArrayList<VideoVariant> variants;
}
