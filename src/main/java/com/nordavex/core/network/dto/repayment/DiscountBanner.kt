/*
 * Describes a discount banner by its label text and a color given as a string, and parcels both
 * strings in declaration order.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DiscountBanner(
    @SerializedName("label") val label: String? = null,
    @SerializedName("color") val color: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountBanner> = object : Parcelable.Creator<DiscountBanner> {
            // Kotlin evaluates arguments left to right, so the first readString fills label and
            // the second fills color, matching the order in writeToParcel.
            override fun createFromParcel(parcel: Parcel): DiscountBanner {
                return DiscountBanner(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<DiscountBanner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
