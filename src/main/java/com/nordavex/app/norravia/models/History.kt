package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import wi.b_2

data class History(
    @b_2("amount")
    val amount: String?,
    @b_2("status")
    val status: String?,
    @b_2("paid_at")
    val paidAt: String?,
    @b_2("instl")
    val installment: String?
) : Parcelable {
    /**
     * Reads the four strings in the same order that writeToParcel writes them, so both must change
     * together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A null field is written as a null string and read back as null.
     */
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
