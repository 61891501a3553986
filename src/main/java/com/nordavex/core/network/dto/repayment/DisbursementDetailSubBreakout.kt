/*
 * Carries one key and text value pair nested under a disbursement or discounted breakup entry, and
 * parcels it as two strings.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DisbursementDetailSubBreakout(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisbursementDetailSubBreakout> =
            object : Parcelable.Creator<DisbursementDetailSubBreakout> {
                override fun createFromParcel(parcel: Parcel): DisbursementDetailSubBreakout {
                    // Reads key before value, the same order writeToParcel writes them; swapping
                    // either side would put each string into the other field.
                    return DisbursementDetailSubBreakout(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<DisbursementDetailSubBreakout?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
