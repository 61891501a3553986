/*
 * Holds a label, an optional enabled flag and an optional BreakUp. Gson fills it from the named
 * keys, and it is written to a Parcel in a fixed order that the Parcel constructor reads back
 * field for field.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CTADetails(
    @SerializedName(value = "label")
    val label: String?,
    @SerializedName(value = "enabled")
    val enabled: Boolean?,
    @SerializedName(value = "breakUp")
    val breakUp: BreakUp?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it != 0) BreakUp.CREATOR.createFromParcel(parcel) else null },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        enabled?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        breakUp?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CTADetails> {
        override fun createFromParcel(parcel: Parcel): CTADetails {
            return CTADetails(parcel)
        }

        override fun newArray(size: Int): Array<CTADetails?> {
            return arrayOfNulls(size)
        }
    }
}
