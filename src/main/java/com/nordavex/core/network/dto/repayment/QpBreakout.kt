/*
 * Holds a repayment offer's two display strings and an optional benefit list, filled from JSON by
 * Gson through the serialized names and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: two strings,
 * then a presence flag, a count and each benefit in turn.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QpBreakout(
    @SerializedName("saveDiscountText") val saveDiscountText: String?,
    @SerializedName("offerValidText") val offerValidText: String?,
    @SerializedName("benefits") val benefits: List<Benefit>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size, then each benefit
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<Benefit>(size)
            repeat(size) {
                list.add(Benefit.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(saveDiscountText)
        parcel.writeString(offerValidText)
        val benefits = this.benefits
        if (benefits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(benefits.size)
            for (benefit in benefits) {
                benefit.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QpBreakout> {
        override fun createFromParcel(parcel: Parcel): QpBreakout {
            return QpBreakout(parcel)
        }

        override fun newArray(size: Int): Array<QpBreakout?> {
            return arrayOfNulls(size)
        }
    }
}
