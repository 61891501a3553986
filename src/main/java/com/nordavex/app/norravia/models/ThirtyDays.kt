/*
 * Wraps an optional ThirtyDaysData, read from the JSON key "data", together with the av flag, and
 * copies both to and from an Android Parcel. The nested object is written first, behind a presence
 * marker, and the flag is written after it.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ThirtyDays(
    @SerializedName("data")
    val thirty_days_data: ThirtyDaysData?,
    @SerializedName("av")
    val av: Boolean
):Parcelable {
    override fun toString(): String {
        return "ThirtyDays(thirty_days_data=$thirty_days_data, av=$av)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null nested object is written as a single 0. Otherwise 1 is written, followed by
     * ThirtyDaysData's three strings. In both cases the flag int comes last.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (thirty_days_data == null)
            writeInt(0)
        else {
            writeInt(1)
            thirty_days_data.writeToParcel(out, flags)
        }
        writeInt(if (av) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ThirtyDays> = object : Parcelable.Creator<ThirtyDays> {
            override fun createFromParcel(parcel: android.os.Parcel) = ThirtyDays(
                if (parcel.readInt() == 0) null else ThirtyDaysData.CREATOR.createFromParcel(parcel),
                (parcel.readInt() != 0) as Boolean
            )
            override fun newArray(size: kotlin.Int) = arrayOfNulls<ThirtyDays>(size)
        }
    }
}
