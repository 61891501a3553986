/*
 * Holds the look-up label, confirmation headings and repayment breakdown mapped from JSON by Gson,
 * and lets them pass through an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * agree field by field on order, because Parcel values carry no names.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LookUp(
    @SerializedName("look_up_label")
    val lookUpLabel: String?,
    @SerializedName("confirmation_heading")
    val confirmationHeading: String?,
    @SerializedName("confirmation_sub_heading")
    val confirmationSubHeading: String?,
    @SerializedName("repayment_details")
    val lookUpRepaymentDetails: LookUpRepaymentDetails,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lookUpLabel)
        dest.writeString(confirmationHeading)
        dest.writeString(confirmationSubHeading)
        // The nested details are written inline with no null marker, since the field is non-null;
        // CREATOR reads them back from the same position after the three strings.
        lookUpRepaymentDetails.writeToParcel(dest, flags)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LookUp> = object : Parcelable.Creator<LookUp> {
            override fun createFromParcel(parcel: Parcel): LookUp =
                LookUp(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    LookUpRepaymentDetails.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<LookUp?> = arrayOfNulls(size)
        }
    }
}
