/*
 * Describes a loan status banner with an optional label, status, color and days past due, read by
 * Gson and copied through a Parcel.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoanStatusBanner(
    @SerializedName("label")
    val label: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("daysPastDue")
    val daysPastDue: Int?
) : Parcelable {
    /**
     * Nullable strings are read directly, because Parcel string calls carry null themselves. Only
     * the Int has its own flag, so 12 days is written as 1 then 12, and null is written as a lone
     * 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(status)
        parcel.writeString(color)
        // Presence flag, then the value
        if (daysPastDue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daysPastDue)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanStatusBanner> {
        override fun createFromParcel(parcel: Parcel): LoanStatusBanner {
            return LoanStatusBanner(parcel)
        }

        override fun newArray(size: Int): Array<LoanStatusBanner?> {
            return arrayOfNulls(size)
        }
    }
}
