/*
 * Pairs a label with an amount string, either of which may be null, and parcels them as two
 * consecutive strings.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoanDetailAmountBreakup(
    @SerializedName("label")
    val label: String?,

    @SerializedName("amount")
    val amount: String?,

) : Parcelable {
    /**
     * No presence flags are needed here, because Parcel.readString returns null when writeString
     * was given null, so nulls survive the round trip. The read order must match writeToParcel:
     * label first, then amount.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(amount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoanDetailAmountBreakup> {
            override fun createFromParcel(parcel: Parcel): LoanDetailAmountBreakup {
                return LoanDetailAmountBreakup(parcel)
            }

            override fun newArray(size: Int): Array<LoanDetailAmountBreakup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
