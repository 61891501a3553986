/*
 * Holds a list of loan cards, a flag for whether more follow, and an optional year string, and
 * makes them parcelable. The card list is non-null, so it is written as a bare count followed by
 * each card, with no presence flag, and each card is rebuilt through LoanCard's CREATOR. The
 * fields are read in the same order they are written.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaidLoanDataV3(
    @SerializedName("loanCards") val loanCards: List<LoanCard>,
    @SerializedName("hasNext") val hasNext: Boolean,
    @SerializedName("firstClosedYear") val firstClosedYear: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        kotlin.run {
            // item count, then each item
            val size = parcel.readInt()
            val list = ArrayList<LoanCard>(size)
            var i = 0
            while (i != size) {
                list.add(LoanCard.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        },
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(loanCards.size)
        for (card in loanCards) {
            card.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an int, 1 for true and 0 for false, and reading treats any
        // non-zero value as true.
        parcel.writeInt(if (hasNext) 1 else 0)
        parcel.writeString(firstClosedYear)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaidLoanDataV3> {
        override fun createFromParcel(parcel: Parcel): PaidLoanDataV3 {
            return PaidLoanDataV3(parcel)
        }

        override fun newArray(size: Int): Array<PaidLoanDataV3?> {
            return arrayOfNulls(size)
        }
    }
}
