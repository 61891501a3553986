/*
 * Wraps a status, a message and an optional PaidLoanDataV3 payload from a JSON response, and makes
 * the whole response parcelable. The payload is written as a 0/1 presence flag followed by its own
 * encoding, which PaidLoanDataV3's CREATOR reads back.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaidLoanDataResponseV3(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: PaidLoanDataV3?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else PaidLoanDataV3.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaidLoanDataResponseV3> {
        override fun createFromParcel(parcel: Parcel): PaidLoanDataResponseV3 {
            return PaidLoanDataResponseV3(parcel)
        }

        override fun newArray(size: Int): Array<PaidLoanDataResponseV3?> {
            return arrayOfNulls(size)
        }
    }
}
