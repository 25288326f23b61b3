/*
 * Reference to another content item by generated id, id, type, title and parent id. It can be
 * passed between Android components as a Parcelable or written with Java serialization.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.pl.data.models.cms;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ContentReferenceItem implements Serializable, Parcelable {

    public int genId;
    public int id;
    public String type;
    public String title;
    public int parentId;

    public ContentReferenceItem() {}

    /** Parcelable below */

    public static final Parcelable.Creator<ContentReferenceItem> CREATOR = new Parcelable.Creator<ContentReferenceItem>() {
        @Override
        public ContentReferenceItem createFromParcel(Parcel in) {
            return new ContentReferenceItem(in);
        }

        @Override
        public ContentReferenceItem[] newArray(int size) {
            return new ContentReferenceItem[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order genId, id, type, title, parentId must match the Parcel constructor; a mismatch
        // reads values into the wrong fields.
        dest.writeInt(genId);
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeInt(parentId);
    }


    protected ContentReferenceItem(Parcel in) {
        genId = in.readInt();
        id = in.readInt();
        type = in.readString();
        title = in.readString();
        parentId = in.readInt();
    }

}
