/*
 * Holds one payment history entry that Gson fills from the JSON keys in the annotations, and
 * copies its four nullable strings into and out of an Android Parcel, with CREATOR rebuilding it
 * through the secondary constructor.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class History(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("paid_at")
    val paidAt: String?,
    @SerializedName("instl")
    val installment: String?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, since a Parcel stores no field names and any
     * reordering would shift values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(status)
        parcel.writeString(paidAt)
        parcel.writeString(installment)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History = History(parcel)

        override fun newArray(size: Int): Array<History?> = arrayOfNulls(size)

    }
}
