/*
 * Carries the optional sections of a loan's detail view, filled by Gson from JSON and passed
 * between Android components as a Parcel. Writing and reading both go through the four fields in
 * declaration order and put an int flag before each one. A null section therefore costs only its
 * flag, and the flag tells the reader whether to call that section's CREATOR.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.nordavex.core.network.dto.repayment.LoanStatusBanner as StatusBanner

/**
 * Unlike LoanCard, every field here is nullable (the banner too).
 */
data class LoanCardDetails(

    @SerializedName("loanStatusBanner")
    val loanStatusBanner: StatusBanner?,

    @SerializedName("primaryActionDetails")
    val primaryActionDetails: PrimaryActionDetails?,

    @SerializedName("loanOverView")
    val loanOverView: LoanOverView?,

    @SerializedName("partPaymentCTADetails")
    val partPaymentCTADetails: PartPaymentCTADetails?,

) : Parcelable {
    // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else
            StatusBanner.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else
            parcelableCreator<PrimaryActionDetails>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else
            LoanOverView.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else
            PartPaymentCTADetails.CREATOR.createFromParcel(parcel),
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: if the banner is null and the rest are present, this writes 0, then 1 with the
     * details body, 1 with the overview body, and 1 with the part-payment body. Changing this
     * order without changing the constructor to match misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (loanStatusBanner == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            loanStatusBanner.writeToParcel(dest, flags)
        }

        if (primaryActionDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            primaryActionDetails.writeToParcel(dest, flags)
        }

        if (loanOverView == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            loanOverView.writeToParcel(dest, flags)
        }

        if (partPaymentCTADetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            partPaymentCTADetails.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, so Android's Parcelable lookup can find it
         * for LoanCardDetails.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoanCardDetails> {
            override fun createFromParcel(parcel: Parcel): LoanCardDetails {
                return LoanCardDetails(parcel)
            }

            override fun newArray(size: Int): Array<LoanCardDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
