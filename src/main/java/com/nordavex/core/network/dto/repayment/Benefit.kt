/*
 * Wraps one optional benefit text, read from JSON by Gson and passed between Android components as
 * a Parcelable whose parcel holds only that string.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Benefit(
    @SerializedName("text") val text: String?
) : Parcelable {
    /**
     * Reads back the single string that writeToParcel writes, so a null text comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Benefit> {
        override fun createFromParcel(parcel: Parcel) = Benefit(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Benefit>(size)
    }
}
