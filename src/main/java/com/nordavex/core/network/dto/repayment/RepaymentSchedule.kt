/*
 * Holds one label and value pair of a repayment schedule, filled by Gson and passed between
 * Android components as a Parcelable that writes the two strings in order.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RepaymentSchedule(
    @SerializedName("label") val label: String?,
    @SerializedName("value") val value: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<RepaymentSchedule> {
        /**
         * Reads label and then value, matching the write order. Either may come back null, since
         * both are nullable and writeString accepts null.
         */
        override fun createFromParcel(parcel: Parcel): RepaymentSchedule {
            return RepaymentSchedule(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RepaymentSchedule?> {
            return arrayOfNulls(size)
        }
    }
}
