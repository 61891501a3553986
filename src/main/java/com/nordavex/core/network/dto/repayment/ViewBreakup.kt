/*
 * Pairs a list of outstanding breakup lines with an installment offer and parcels them in a fixed
 * order: the list size, each breakup item, then the offer. createFromParcel reads them back in
 * that order.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ViewBreakup(
    @SerializedName("breakupDetails") val breakupDetails: List<OutstandingBreakup>,
    @SerializedName("installmentOffer") val installmentOffer: InstallmentOffer
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The list is non-null, so no presence flag is written, and the size alone tells the
        // reader how many items come before the offer.
        writeInt(breakupDetails.size)
        breakupDetails.forEach { it.writeToParcel(this, flags) }
        installmentOffer.writeToParcel(this, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ViewBreakup> {
        override fun createFromParcel(parcel: Parcel): ViewBreakup {
            val size = parcel.readInt()
            val breakupDetails = ArrayList<OutstandingBreakup>(size).apply {
                repeat(size) { add(OutstandingBreakup.CREATOR.createFromParcel(parcel)) }
            }
            val installmentOffer = InstallmentOffer.CREATOR.createFromParcel(parcel)
            return ViewBreakup(breakupDetails, installmentOffer)
        }

        override fun newArray(size: Int): Array<ViewBreakup?> {
            return arrayOfNulls(size)
        }
    }
}
