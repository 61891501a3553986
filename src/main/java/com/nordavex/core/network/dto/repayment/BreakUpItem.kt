/*
 * Models one labelled amount row of a repayment breakdown. Gson fills it from the named JSON keys,
 * and it is passed between Android components as a Parcel. The Parcel constructor reads fields in
 * the same order writeToParcel writes them, and each nullable Boolean or nested object is preceded
 * by an int flag, with 0 meaning null.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BreakUpItem(
    @SerializedName(value = "label")
    val label: String?,
    @SerializedName(value = "value")
    val value: String?,
    @SerializedName(value = "hasDiscount")
    val hasDiscount: Boolean? = false,
    @SerializedName(value = "discountedValue")
    val discountedValue: String? = null,
    @SerializedName(value = "breakUp")
    val breakUp: AmountBreakUp? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let {
            // The nested breakdown is read inline from the same Parcel, so its reads must match
            // its own writeToParcel exactly or every later field shifts.
            if (it != 0) AmountBreakUp.CREATOR.createFromParcel(
                parcel
            ) else null
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        hasDiscount?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(discountedValue)
        breakUp?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BreakUpItem> {
        override fun createFromParcel(parcel: Parcel): BreakUpItem {
            return BreakUpItem(parcel)
        }

        override fun newArray(size: Int): Array<BreakUpItem?> {
            return arrayOfNulls(size)
        }
    }
}
