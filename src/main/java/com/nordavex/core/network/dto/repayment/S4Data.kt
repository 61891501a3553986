/*
 * Holds a non-null label and value pair, mapped by Gson and parcelled as two strings in order.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class S4Data(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<S4Data> {
        override fun createFromParcel(parcel: Parcel): S4Data {
            // readString returns String?, so !! restores the non-null types. A parcel holding null
            // for either string throws NullPointerException here.
            return S4Data(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<S4Data?> {
            return arrayOfNulls(size)
        }
    }
}
