/*
 * Describes one key/value payable line with an optional list of sub-breakouts, parsed by Gson and
 * made Parcelable. The parcel constructor reads fields in exactly the order writeToParcel writes
 * them: key, value, list flag, size, items. The two methods must change together.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.nordavex.core.network.dto.repayment.DisbursementDetailSubBreakout as SubBreakout

data class BltPayableBreakout(
    @SerializedName(value = "key" ) var key: String? = null,
    @SerializedName(value = "value" ) var value: String? = null,
    @SerializedName(value = "subBreakout" ) val subBreakout: List<SubBreakout>?
)
    : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // A 0 flag marks a null list; otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<SubBreakout>(size).apply {
                // Each item is rebuilt by the sub-breakout's own CREATOR, which consumes exactly
                // the bytes its writeToParcel wrote.
                repeat(size) { add(SubBreakout.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        if (subBreakout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many to read; for example,
            // two items write flag 1, size 2, then both items.
            parcel.writeInt(subBreakout.size)
            subBreakout.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BltPayableBreakout> {
        override fun createFromParcel(parcel: Parcel): BltPayableBreakout {
            return BltPayableBreakout(parcel)
        }

        override fun newArray(size: Int): Array<BltPayableBreakout?> {
            return arrayOfNulls(size)
        }
    }

}
