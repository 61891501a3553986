/*
 * Holds one label and value pair of due details read from JSON by Gson, and copies it into and out
 * of a Parcel so it can be passed between Android components.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DueDetails(
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<DueDetails> {
        override fun createFromParcel(parcel: Parcel): DueDetails {
            // Reads the two strings in the order writeToParcel wrote them; swapping either side
            // would swap label and value.
            return DueDetails(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DueDetails?> {
            return arrayOfNulls(size)
        }
    }
}
