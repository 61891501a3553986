/*
 * Holds a text label, a percent string and the av flag from JSON, and writes them to an Android
 * Parcel as two strings followed by an int.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PenaltyCap(
    @SerializedName("text")
    val text: String?,
    @SerializedName("percent")
    val percent: String?,
    @SerializedName("av")
    val av: Boolean
):Parcelable {
    override fun toString(): String {
        return "PenaltyCap(text=$text, percent=$percent, av=$av)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString((text) as kotlin.String?)
        writeString((percent) as kotlin.String?)
        // The Boolean is stored as 1 or 0 through writeInt. When reading, any non-zero value
        // counts as true.
        writeInt(if (av) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PenaltyCap> = object : Parcelable.Creator<PenaltyCap> {
            // Reads in the order the values were written: text, then percent, then the int flag.
            override fun createFromParcel(parcel: android.os.Parcel) = PenaltyCap(
                parcel.readString() as String?,
                parcel.readString() as String?,
                (parcel.readInt() != 0) as Boolean
            )
            override fun newArray(size: kotlin.Int) = arrayOfNulls<PenaltyCap>(size)
        }
    }
}
