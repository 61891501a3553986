/*
 * Holds a key/value pair from JSON with an optional list of sub-breakout items, and lets it travel
 * through an Android Parcel. writeToParcel writes key, value, then the list, and the Parcel
 * constructor reads them back in exactly that order, so the two must change together. CREATOR is
 * what the platform calls to rebuild an instance, and each nested item goes through the
 * sub-breakout type's own CREATOR.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.nordavex.core.network.dto.repayment.DisbursementDetailSubBreakout as SubBreakout

data class OutstandingBreakup(
    @SerializedName("key") val key: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("subBreakout") val subBreakout: List<SubBreakout>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // presence flag, then the item count, then each item
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<SubBreakout>(size)
            var i = 0
            while (i != size) {
                list.add(SubBreakout.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        // A null list writes only the 0 flag, while an empty list writes 1 then a count of 0, so
        // reading gives back an empty list rather than null.
        if (subBreakout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subBreakout.size)
            for (item in subBreakout) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OutstandingBreakup> {
        override fun createFromParcel(parcel: Parcel): OutstandingBreakup {
            return OutstandingBreakup(parcel)
        }

        override fun newArray(size: Int): Array<OutstandingBreakup?> {
            return arrayOfNulls(size)
        }
    }
}
