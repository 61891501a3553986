/*
 * Carries a repayment loan payload between Android components as a Parcelable; Gson fills it from
 * JSON using the @SerializedName keys. writeToParcel and createFromParcel must mirror each other.
 * Every field is written as an int flag, 0 for null and 1 for present, followed by the nested
 * object's own parcel data. Fields go out in constructor order and must be read back in exactly
 * that order.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RepaymentLoanDataV3(
    @SerializedName("loanCardDetails") val loanCardDetails: LoanCardDetails?,
    @SerializedName("closeLoanCTADetails") val closeLoanCTADetails: CTADetails?,
    @SerializedName("viewInstalmentsCTADetails") val viewInstalmentsCTADetails: CTADetails?,
    @SerializedName("instalments") val instalments: List<Instalment>?,
    @SerializedName("offers") val offers: LoanOffers?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering or adding a field here needs the same change in createFromParcel, or every later
     * read lands on the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (loanCardDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            loanCardDetails.writeToParcel(dest, flags)
        }
        if (closeLoanCTADetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            closeLoanCTADetails.writeToParcel(dest, flags)
        }
        if (viewInstalmentsCTADetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            viewInstalmentsCTADetails.writeToParcel(dest, flags)
        }
        if (instalments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count follows the flag so the reader knows how many Instalment records come
            // next. An empty list writes flag 1 then size 0, which reads back as an empty list,
            // not null.
            dest.writeInt(instalments.size)
            for (e in instalments) {
                e.writeToParcel(dest, flags)
            }
        }
        if (offers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            offers.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RepaymentLoanDataV3> {
        override fun createFromParcel(parcel: Parcel): RepaymentLoanDataV3 {
            // Each argument first consumes its own flag int, so the argument order here is the
            // parcel layout.
            return RepaymentLoanDataV3(
                if (parcel.readInt() == 0) null else LoanCardDetails.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else CTADetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CTADetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else mutableListOf<Instalment>().run {
                    // A stored size of 3 makes repeat read three Instalment records back to back,
                    // and run then returns the filled list.
                    repeat(parcel.readInt()) {
                        add(Instalment.CREATOR.createFromParcel(parcel))
                    }
                    this
                },
                if (parcel.readInt() == 0) null else LoanOffers.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RepaymentLoanDataV3?> {
            return arrayOfNulls(size)
        }
    }
}
