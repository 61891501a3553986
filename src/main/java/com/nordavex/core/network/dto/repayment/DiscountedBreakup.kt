/*
 * Models one entry of a discounted breakdown: a text key and value, plus optional sub-breakouts
 * that reuse DisbursementDetailSubBreakout under the SubBreakout alias. Key and value are var, and
 * subBreakout has no default, so callers must pass it even when it is null. The parcel layout is
 * key, value, a presence flag, then the count and each sub-breakout.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.nordavex.core.network.dto.repayment.DisbursementDetailSubBreakout as SubBreakout

data class DiscountedBreakup(
    @SerializedName("key") var key: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("subBreakout") val subBreakout: List<SubBreakout>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        val subBreakouts = subBreakout
        // Writing 0 for a null list, and 1 plus the size otherwise, lets createFromParcel restore
        // null lists and empty lists exactly as they were.
        if (subBreakouts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subBreakouts.size)
            for (item in subBreakouts) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountedBreakup> = object : Parcelable.Creator<DiscountedBreakup> {
            override fun createFromParcel(parcel: Parcel): DiscountedBreakup {
                val key = parcel.readString()
                val value = parcel.readString()
                val list: ArrayList<SubBreakout>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(SubBreakout.CREATOR.createFromParcel(parcel))
                    }
                }
                return DiscountedBreakup(key, value, list)
            }

            override fun newArray(size: Int): Array<DiscountedBreakup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
