/*
 * Holds a labelled amount with an optional breakup, an optional discount and its banner, parsed by
 * Gson and passed on as a Parcelable. The writer and AmountDetailsParcelCreator walk the fields in
 * one shared order, using 0/1 flags for the nested objects and for the Boolean. hasDiscount and
 * discountedValue have defaults, so Kotlin callers may leave them out.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AmountDetails(
    @SerializedName("label")
    val label: String?,
    @SerializedName("breakUp")
    val breakUp: BreakUp?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("hasDiscount")
    val hasDiscount: Boolean = false,
    @SerializedName("discountedValue")
    val discountedValue: String? = null,
    @SerializedName("discountBanner")
    val discountBanner: DiscountBanner?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountDetails> = AmountDetailsParcelCreator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(label)
        if (breakUp == null) writeInt(0) else { writeInt(1); breakUp.writeToParcel(dest, flags) }
        writeString(value)
        // The Boolean travels as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        writeInt(if (hasDiscount) 1 else 0)
        // Written whatever hasDiscount is, so a non-discounted amount still writes a string slot
        // here, null or not.
        writeString(discountedValue)
        if (discountBanner == null) writeInt(0) else { writeInt(1); discountBanner.writeToParcel(dest, flags) }
    }

    class AmountDetailsParcelCreator : Parcelable.Creator<AmountDetails> {
        override fun createFromParcel(parcel: Parcel): AmountDetails = with(parcel) {
            AmountDetails(
                label = readString(),
                breakUp = if (readInt() != 0) BreakUp.CREATOR.createFromParcel(parcel) else null,
                value = readString(),
                hasDiscount = readInt() != 0,
                discountedValue = readString(),
                discountBanner = if (readInt() != 0) DiscountBanner.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<AmountDetails?> = arrayOfNulls(size)
    }
}
