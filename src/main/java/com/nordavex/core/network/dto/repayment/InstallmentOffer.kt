/*
 * Holds an installment offer's text and its validity text, and copies both to and from an Android
 * Parcel.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

data class InstallmentOffer(
    val offerText: String?,
    val offerValidityText: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both strings are written in this order and read back in the same order by
     * InstallmentOfferCreator, and a null string comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerText)
        dest.writeString(offerValidityText)
    }


    class InstallmentOfferCreator : Parcelable.Creator<InstallmentOffer> {
        override fun createFromParcel(parcel: Parcel): InstallmentOffer {
            return InstallmentOffer(
                offerText = parcel.readString(),
                offerValidityText = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<InstallmentOffer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentOffer> = InstallmentOfferCreator()
    }

}
