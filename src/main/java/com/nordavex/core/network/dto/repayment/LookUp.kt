/*
 * Holds the look-up label, the confirmation headings and the nested LookUpRepaymentDetails, which
 * Gson maps from the "repaymentDetails" key. It is carried as a Parcel: the nested details are
 * written by their own writeToParcel and read back through the creator that parcelableCreator
 * looks up.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class LookUp(
    @SerializedName("lookUpLabel")
    val lookUpLabel: String?,
    @SerializedName("confirmationHeading")
    val confirmationHeading: String?,
    @SerializedName("confirmationSubHeading")
    val confirmationSubHeading: String?,
    @SerializedName("repaymentDetails")
    val lookUpRepaymentDetails: LookUpRepaymentDetails?
) : Parcelable {
    /**
     * The three strings come back in write order and may be null. The details are decoded only
     * when the flag read here is nonzero, so a null field costs one int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<LookUpRepaymentDetails>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lookUpLabel)
        parcel.writeString(confirmationHeading)
        parcel.writeString(confirmationSubHeading)
        // Presence flag, then the details
        if (lookUpRepaymentDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lookUpRepaymentDetails.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LookUp> {
        override fun createFromParcel(parcel: Parcel): LookUp {
            return LookUp(parcel)
        }

        override fun newArray(size: Int): Array<LookUp?> {
            return arrayOfNulls(size)
        }
    }
}
