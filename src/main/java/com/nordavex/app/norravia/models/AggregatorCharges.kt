/*
 * Carries a type and value string pair and copies it through a Parcel; both are nullable strings
 * written with writeString, so no presence flags are needed.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable

data class AggregatorCharges(
        val type      : String?,
        val value     : String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(value)

    }
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AggregatorCharges> = object : Parcelable.Creator<AggregatorCharges> {
            // Reads type then value, matching the write order.
            override fun createFromParcel(`in`: Parcel): AggregatorCharges {
                return AggregatorCharges(
                    `in`.readString(),
                    `in`.readString())
            }

            override fun newArray(size: Int): Array<AggregatorCharges?> = arrayOfNulls(size)
        }
    }

}
