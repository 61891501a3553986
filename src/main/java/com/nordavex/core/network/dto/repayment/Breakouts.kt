/*
 * Carries a repayment breakdown made of a list of OutstandingBreakup entries, two totals, an offer
 * text, a strike-off flag and a discount string. Gson fills it from the named keys, and it is sent
 * between Android components as a Parcel. The Parcel constructor reads fields back in the same
 * order writeToParcel writes them. Nullable lists, Doubles and Booleans carry a leading int flag,
 * where 0 means null.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Breakouts(
    @SerializedName(value = "breakouts")
    val breakouts: List<OutstandingBreakup>?,
    @SerializedName(value = "totalAmount")
    val totalAmount: Double?,
    @SerializedName(value = "totalPayableAmount")
    val totalPayableAmount: Double?,
    @SerializedName(value = "saveTextOffer")
    val saveTextOffer: String?,
    @SerializedName(value = "strikeOff")
    val strikeOff: Boolean?,
    @SerializedName(value = "discount")
    val discount: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A null list is a single 0. Otherwise the Parcel holds 1, the size, then each
            // element's fields, so an empty list is 1 then 0, and two entries are 1, 2 and both
            // entries back to back.
            if (it == 0) null else {
                val size = parcel.readInt()
                val breakoutsList = ArrayList<OutstandingBreakup>(size)
                for (i in 0 until size) {
                    breakoutsList.add(OutstandingBreakup.CREATOR.createFromParcel(parcel))
                }
                breakoutsList
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        breakouts?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { breakout -> breakout.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        totalAmount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        totalPayableAmount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(saveTextOffer)
        strikeOff?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(discount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Breakouts> {
        override fun createFromParcel(parcel: Parcel): Breakouts {
            return Breakouts(parcel)
        }

        override fun newArray(size: Int): Array<Breakouts?> {
            return arrayOfNulls(size)
        }
    }
}
