/*
 * Holds a match clock reading as seconds plus a display label, and carries it between Android
 * components as a Parcelable.
 */
package com.pl.data.models.cms.match

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class Clock(
    val secs: Long,
    val label: String
): Parcelable {
    /**
     * Reads in the same order writeToParcel writes, secs then label; a null label string makes the
     * !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(secs)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Clock> {
            override fun createFromParcel(source: Parcel): Clock {
                return Clock(source)
            }

            override fun newArray(size: Int): Array<Clock?> {
                return arrayOfNulls(size)
            }
        }
    }
}
