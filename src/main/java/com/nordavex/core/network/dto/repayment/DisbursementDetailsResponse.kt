/*
 * Wraps the full disbursement breakdown from the network: the list of detail lines plus a total
 * label and its value as text. Parceling writes the detail count, then each detail's own fields in
 * turn, then the two strings. The creator reads them back in that same order.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DisbursementDetailsResponse(
    @SerializedName("disbursementDetails") val disbursementDetails: List<DisbursementDetail>,
    @SerializedName("totalKey") val totalKey: String? = null,
    @SerializedName("value") val value: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is non-nullable, so only a count is written with no presence flag, and an empty
        // list becomes a single 0.
        parcel.writeInt(disbursementDetails.size)
        for (detail in disbursementDetails) {
            detail.writeToParcel(parcel, flags)
        }
        parcel.writeString(totalKey)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisbursementDetailsResponse> =
            object : Parcelable.Creator<DisbursementDetailsResponse> {
                override fun createFromParcel(parcel: Parcel): DisbursementDetailsResponse {
                    val size = parcel.readInt()
                    val list = ArrayList<DisbursementDetail>(size)
                    for (i in 0 until size) {
                        // Each nested read takes exactly what one detail wrote, which leaves the
                        // parcel positioned at the next detail or at totalKey.
                        list.add(DisbursementDetail.CREATOR.createFromParcel(parcel))
                    }
                    val totalKey = parcel.readString()
                    val value = parcel.readString()
                    return DisbursementDetailsResponse(list, totalKey, value)
                }

                override fun newArray(size: Int): Array<DisbursementDetailsResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
