/*
 * One rendition of a photo: URL, width, height and a tag, plus an id, photo id and tag id that
 * have no accessors and only travel through the parcel. It can be passed as a Parcelable or
 * written with Java serialization; inside the parcel the tag is stored as a Java-serialized
 * object.
 */
package com.pl.data.models.cms.photo;

import android.os.Parcel;
import android.os.Parcelable;

import com.pl.data.models.cms.ContentTag;

import java.io.Serializable;

public class PhotoVariant implements Serializable,Parcelable {

    private int id;
    private long photoId;
    private String url;
    private int width;
    private int height;
    private ContentTag tag;
    private int tagId;

	public PhotoVariant() {}

    public int getHeight() {
        return height;
    }

    public ContentTag getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTag(ContentTag tag) { this.tag = tag; }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

	/** Parcelable below */

	public static final Parcelable.Creator<PhotoVariant> CREATOR = new Parcelable.Creator<PhotoVariant>() {
			@Override
			public PhotoVariant createFromParcel(Parcel in) {
				return new PhotoVariant(in);
			}

			@Override
			public PhotoVariant[] newArray(int size) {
				return new PhotoVariant[size];
			}
	};

	@Override
	public int describeContents() {
			return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
			// Write order id, photoId, width, height, url, tag, tagId must match the Parcel
			// constructor exactly; swapping width and height here alone would swap them on read.
			dest.writeInt(id);
			dest.writeLong(photoId);
			dest.writeInt(width);
			dest.writeInt(height);
			dest.writeString(url);
			// The tag goes through Java serialization rather than its own Parcelable code; a null
			// tag is written as null and read back as null.
			dest.writeSerializable(tag);
			dest.writeInt(tagId);
	}


	protected PhotoVariant(Parcel in) {
			id = in.readInt();
			photoId = in.readLong();
			width = in.readInt();
			height = in.readInt();
			url = in.readString();
			// The cast holds because writeToParcel only ever puts a ContentTag or null in this
			// slot.
			tag = (ContentTag)in.readSerializable();
			tagId = in.readInt();
	}
}
