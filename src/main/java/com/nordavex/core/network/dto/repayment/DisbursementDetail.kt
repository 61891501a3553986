/*
 * Holds one disbursement line from a network response, parsed by Gson from the key, value and
 * subBreakout fields, and turns it into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. That order is key, then
 * a presence flag with the optional value, then a presence flag with the count and the nested
 * sub-breakouts.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DisbursementDetail(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: Double? = null,
    @SerializedName("subBreakout") val disbursementDetailSubBreakout: List<DisbursementDetailSubBreakout>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // A nullable Double needs a marker int ahead of it: 0 means null and nothing follows,
        // while 1 means a double follows, so 12.5 is written as 1 then 12.5.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
        val subBreakouts = disbursementDetailSubBreakout
        // The 0 flag keeps a null list apart from an empty one, which is written as 1 followed by
        // a size of 0.
        if (subBreakouts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subBreakouts.size)
            for (subBreakout in subBreakouts) {
                subBreakout.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisbursementDetail> = object : Parcelable.Creator<DisbursementDetail> {
            override fun createFromParcel(parcel: Parcel): DisbursementDetail {
                val key = parcel.readString()
                val value = if (parcel.readInt() == 0) null else parcel.readDouble()
                var list: ArrayList<DisbursementDetailSubBreakout>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(DisbursementDetailSubBreakout.CREATOR.createFromParcel(parcel))
                    }
                }
                return DisbursementDetail(key, value, list)
            }

            override fun newArray(size: Int): Array<DisbursementDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
