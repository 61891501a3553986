/*
 * Carries the repayment breakdown of a look-up as strings, plus an optional fee object, and
 * flattens them into a Parcel in a fixed order that CREATOR reads back the same way. Amounts stay
 * as strings, so no numeric parsing happens here.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LookUpRepaymentDetails(
    @SerializedName("aggr_charges")
    val aggCharges: String?,
    @SerializedName("aggr_mandate_charges")
    val aggrMandateCharges: String?,
    @SerializedName("principle")
    val principle: String?,
    @SerializedName("pro_rata_interest")
    val proRataInterest: String?,
    @SerializedName("amount_payable")
    val amountPayable: String?,
    @SerializedName("fees")
    val lookUpFees: FeesAdjusted?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(aggCharges)
        dest.writeString(aggrMandateCharges)
        dest.writeString(principle)
        dest.writeString(proRataInterest)
        dest.writeString(amountPayable)
        // An int marker precedes the optional fees: 0 means null and nothing follows, while 1
        // means the fee fields follow directly.
        if (lookUpFees == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lookUpFees.writeToParcel(dest, flags)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LookUpRepaymentDetails> = object : Parcelable.Creator<LookUpRepaymentDetails> {
            override fun createFromParcel(parcel: Parcel): LookUpRepaymentDetails {
                // The marker is read last, after the five strings; reading it out of turn would
                // shift every later value by one slot.
                return LookUpRepaymentDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else FeesAdjusted.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<LookUpRepaymentDetails?> = arrayOfNulls(size)
        }
    }

}
