/*
 * Holds three optional strings from the JSON keys "interest", "date" and "msg", and writes them to
 * and reads them from an Android Parcel in that order. ThirtyDays embeds this object after its own
 * presence marker and relies on writeToParcel and CREATOR to handle it.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ThirtyDaysData(
    @SerializedName("interest")
    val interest: String?,
    @SerializedName("date")
    val date:String?,
    @SerializedName("msg")
    val msg:String?,
):Parcelable {
    override fun toString(): String {
        return "ThirtyDaysData(interest=$interest, date=$date, msg=$msg)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null and readString returns it as null, so no presence markers
     * are needed for these fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString((interest) as kotlin.String?)
        writeString((date) as kotlin.String?)
        writeString((msg) as kotlin.String?)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ThirtyDaysData> = object : Parcelable.Creator<ThirtyDaysData> {
            override fun createFromParcel(parcel: android.os.Parcel) = ThirtyDaysData(
                parcel.readString() as String?,
                parcel.readString() as String?,
                parcel.readString() as String?
                )
            override fun newArray(size: kotlin.Int) = arrayOfNulls<ThirtyDaysData>(size)
        }
    }
}
