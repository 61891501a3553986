/*
 * Holds one repayment history entry with amount, status, payment time and installment, all kept as
 * strings from JSON. It copies the entry into and out of a Parcel.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class History(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("paidAt")
    val paidAt: String?,
    @SerializedName("instl")
    val installment: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(status)
        parcel.writeString(paidAt)
        parcel.writeString(installment)
    }

    companion object CREATOR : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            // Reads the four strings in the order writeToParcel wrote them: amount, status,
            // paidAt, then installment. Any null string comes back as null.
            return History(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }
}
