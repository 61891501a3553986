/*
 * Holds one loan's card data, parsed by Gson from JSON using the SerializedName keys, and flattens
 * it into an Android Parcel by hand. writeToParcel and the private Parcel constructor must keep
 * the same field order, because Parcel reads are positional and carry no field names.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class LoanCard(
    @SerializedName("loanId")
    val loanId: Long,

    @SerializedName("loanStatusBanner")
    val loanStatusBanner: LoanStatusBanner,

    @SerializedName("primaryActionDetails")
    val primaryActionDetails: PrimaryActionDetails,

    @SerializedName("loanType")
    val loanType: String,

    @SerializedName("loanAmount")
    val loanAmount: String,

    @SerializedName("s4")
    val s4: S4Data

) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Nested objects carry no
     * presence flag, so they are always decoded. The two strings are asserted non-null with !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        LoanStatusBanner.CREATOR.createFromParcel(parcel),
        parcelableCreator<PrimaryActionDetails>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        S4Data.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(loanId)
        loanStatusBanner.writeToParcel(dest, flags)
        primaryActionDetails.writeToParcel(dest, flags)
        dest.writeString(loanType)
        dest.writeString(loanAmount)
        s4.writeToParcel(dest, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires
         * when it rebuilds a LoanCard.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoanCard> {
            override fun createFromParcel(parcel: Parcel): LoanCard {
                return LoanCard(parcel)
            }

            override fun newArray(size: Int): Array<LoanCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
