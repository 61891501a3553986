/*
 * Carries a disclaimer and an optional minimum and maximum amount from JSON. They are flattened to
 * a Parcel in the order disclaimer, min, max, and the Parcel constructor reads them back in that
 * same order.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RangeDetails(
    @SerializedName("disclaimer") val disclaimer: String?,
    @SerializedName("minAmount") val minAmount: Double?,
    @SerializedName("maxAmount") val maxAmount: Double?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readDouble() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(disclaimer)
        // each nullable amount is written as a presence flag followed by the value
        val minAmount = this.minAmount
        if (minAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minAmount)
        }
        val maxAmount = this.maxAmount
        if (maxAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RangeDetails> {
        override fun createFromParcel(parcel: Parcel): RangeDetails {
            return RangeDetails(parcel)
        }

        override fun newArray(size: Int): Array<RangeDetails?> {
            return arrayOfNulls(size)
        }
    }
}
