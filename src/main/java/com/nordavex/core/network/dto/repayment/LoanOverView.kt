/*
 * Holds the optional list of BreakUpItem entries, aliased here as Detail, for a loan overview;
 * Gson fills it and it is copied through a Parcel in a fixed order.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.nordavex.core.network.dto.repayment.BreakUpItem as Detail

data class LoanOverView(
    @SerializedName("details")
    val details: List<Detail>?
) : Parcelable {
    /**
     * The flag is read first, and 0 gives null. Otherwise the item count comes next, followed by
     * that many items decoded with the Detail creator.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<Detail>(size)
            repeat(size) {
                list.add(Detail.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the size and the items
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count sizes the list on reading and marks where the items stop. For example,
            // three items write 1, then 3, then each item.
            parcel.writeInt(details.size)
            for (detail in details) {
                detail.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanOverView> {
        override fun createFromParcel(parcel: Parcel): LoanOverView {
            return LoanOverView(parcel)
        }

        override fun newArray(size: Int): Array<LoanOverView?> {
            return arrayOfNulls(size)
        }
    }
}
