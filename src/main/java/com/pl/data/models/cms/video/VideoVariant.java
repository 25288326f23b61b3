/*
 * One encoded version of a video: frame rate, bitrate, format, aspect ratios, duration, codec,
 * media id, tags and size. tags has no access modifier, so only this package sees it.
 */
package com.pl.data.models.cms.video;

import com.pl.data.models.cms.ContentTag;

import java.io.Serializable;

public class VideoVariant implements Serializable {
	public double frameRate;
	public int bitrate;
	public String format;
	public double aspectRatio;
	public long duration;
	public String displayAspectRatio;
	public String codec;
	public String mediaId;
	ContentTag[] tags;
	public int width;
	public int height;
}
