/*
 * Carries the loan detail breakdowns, keyed by @SerializedName for Gson, as a Parcelable. Each of
 * the four nullable fields is written as an int presence flag, 0 for null and 1 for present, plus
 * the nested object's parcel data, in constructor order. createFromParcel reads the flags and
 * objects back in that same order.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class RepaymentLoanDetailData(
    @SerializedName("loanBreakout") val loanBreakout: LoanBreakout?,
    @SerializedName("qpBreakout") val qpBreakout: QpBreakout?,
    @SerializedName("payableBreakout") val payableBreakout: PayableBreakout?,
    @SerializedName("aggregator") val aggregator: RepayAggregator?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel layout: loanBreakout, qpBreakout, payableBreakout,
     * aggregator. createFromParcel depends on it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (loanBreakout == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            loanBreakout.writeToParcel(dest, flags)
        }
        if (qpBreakout == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            qpBreakout.writeToParcel(dest, flags)
        }
        if (payableBreakout == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            payableBreakout.writeToParcel(dest, flags)
        }
        if (aggregator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            aggregator.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RepaymentLoanDetailData> {
        override fun createFromParcel(parcel: Parcel): RepaymentLoanDetailData {
            // LoanBreakout's creator comes from parcelize's parcelableCreator, and the others come
            // from their CREATOR companions. Each one must read exactly what its writeToParcel
            // wrote, or the following flags are misread.
            return RepaymentLoanDetailData(
                if (parcel.readInt() == 0) null else parcelableCreator<LoanBreakout>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else QpBreakout.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PayableBreakout.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else RepayAggregator.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RepaymentLoanDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
