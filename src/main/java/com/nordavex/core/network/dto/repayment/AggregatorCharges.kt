/*
 * Carries a charge as a type and value string pair that Gson maps from JSON, and makes it
 * Parcelable by writing both strings in order and reading them back in the same order.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AggregatorCharges(
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AggregatorCharges> = AggregatorChargesParcelCreator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(value)
    }

    class AggregatorChargesParcelCreator : Parcelable.Creator<AggregatorCharges> {
        override fun createFromParcel(parcel: Parcel): AggregatorCharges = with(parcel) {
            // Reads type before value, which matches the writer; swapping either side would
            // silently exchange the two fields.
            AggregatorCharges(
                type = readString(),
                value = readString()
            )
        }

        override fun newArray(size: Int): Array<AggregatorCharges?> = arrayOfNulls(size)
    }
}
