/*
 * Holds an installment amount decoded by Gson from the JSON keys in the annotations, and copies it
 * to and from an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * InstallmentAmountCreator reads them back in that same order, so the two must change together.
 * Each list is written as a count followed by its elements, and each element writes its own data.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InstallmentAmount(
    @SerializedName("total")
    val total: String?,
    @SerializedName("prepaymentFeeApplicable")
    val prepaymentFeeApplicable: Boolean?,
    @SerializedName("isAmountStrikeoff")
    val isAmountStrikeoff: Boolean?,
    @SerializedName("repaymentSchedule")
    val repaymentSchedule: List<RepaymentSchedule>,
    @SerializedName("installmentOfferAmount")
    val installmentOfferAmount: String?,
    @SerializedName("installmentBreakout")
    val installmentBreakout: List<OutstandingBreakup>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(total)
        // A null Boolean writes only the flag 0, while a value writes 1 and then 1 or 0. So false
        // becomes 1,0 and true becomes 1,1, which keeps null apart from false.
        if (prepaymentFeeApplicable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (prepaymentFeeApplicable) 1 else 0)
        }
        if (isAmountStrikeoff == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAmountStrikeoff) 1 else 0)
        }
        // The size goes first so the reader knows how many elements follow. An empty list writes
        // just 0 and comes back as an empty list.
        dest.writeInt(repaymentSchedule.size)
        for (listVal in repaymentSchedule) {
           listVal.writeToParcel(dest, flags)
        }
        dest.writeString(installmentOfferAmount)
        dest.writeInt(installmentBreakout.size)
        for (listValue in installmentBreakout) {
            listValue.writeToParcel(dest, flags)
        }
    }

    class InstallmentAmountCreator : Parcelable.Creator<InstallmentAmount> {
        override fun createFromParcel(parcel: Parcel): InstallmentAmount {
            val total = parcel.readString()
            // A leading 0 means null, and the second int is not read, which matches the single int
            // the writer emits for null.
            val prepaymentFeeApplicable = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val isAmountStrikeoff = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            // Each element is rebuilt by its type's CREATOR, which must consume exactly what that
            // type's writeToParcel produced, or every later field shifts.
            val repaymentScheduleList = ArrayList<RepaymentSchedule>()
            repeat(parcel.readInt()) {
                repaymentScheduleList.add(RepaymentSchedule.CREATOR.createFromParcel(parcel))
            }
            val installmentOfferAmount = parcel.readString()

            val repayments = ArrayList<OutstandingBreakup>()
            repeat(parcel.readInt()) {
                repayments.add(OutstandingBreakup.CREATOR.createFromParcel(parcel))
            }
            return InstallmentAmount(total,prepaymentFeeApplicable,isAmountStrikeoff,repaymentScheduleList,installmentOfferAmount,repayments)
        }

        override fun newArray(size: Int): Array<InstallmentAmount?> {
            return arrayOfNulls(size)
        }
    }



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentAmount> = InstallmentAmountCreator()
    }


}
