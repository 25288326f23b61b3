/*
 * A content tag of id and label that can travel as a Parcelable or through Java serialization; the
 * id can be set but has no getter here.
 */
package com.pl.data.models.cms;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ContentTag implements Serializable, Parcelable {

	public static final String TAG_TRY = "Try";

	private int id;
	private String label;

	public ContentTag() {}

	public String getLabel() {
		return label;
	}


	public void setId(int id) {
		this.id = id;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/** Parcelable below */

	public static final Parcelable.Creator<ContentTag> CREATOR = new Parcelable.Creator<ContentTag>() {
		@Override
		public ContentTag createFromParcel(Parcel in) {
			return new ContentTag(in);
		}

		@Override
		public ContentTag[] newArray(int size) {
			return new ContentTag[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes id then label; the Parcel constructor reads them back in that same order, so both
		// must change together.
		dest.writeInt(id);
		dest.writeString(label);
	}


	protected ContentTag(Parcel in) {
		id = in.readInt();
		label = in.readString();
	}


}
