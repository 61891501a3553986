/*
 * Holds one payment aggregator option that Gson fills from repayment JSON, and lets it pass
 * between Android components as a Parcelable. writeToParcel flattens the fields in declaration
 * order, and AggregatorParcelCreator reads them back in exactly that order, so the two must always
 * change together. Strings rely on Parcel's own null handling, while the nullable Int and both
 * nested objects are preceded by a 0/1 presence flag.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Aggregator(
    @SerializedName("name")
    val name: String?,
    @SerializedName("optionId")
    val optionId: Int?,
    @SerializedName("aggrCharges")
    val aggCharges: String?,
    @SerializedName("chargesWithType")
    val aggregatorCharges: AggregatorCharges?,
    @SerializedName("initiatePayload")
    val initiatePayload: DortarixInitiatePayload?,
    @SerializedName("aggrMandateCharges")
    val aggMandateCharges: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Aggregator> = AggregatorParcelCreator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        // A nullable Int cannot be written directly: null writes only 0, while optionId 7 writes 1
        // then 7.
        if (optionId == null) writeInt(0) else { writeInt(1); writeInt(optionId) }
        writeString(aggCharges)
        // The nested object writes its own fields inline after the flag, so its layout becomes
        // part of this one.
        if (aggregatorCharges == null) writeInt(0) else { writeInt(1); aggregatorCharges.writeToParcel(dest, flags) }
        if (initiatePayload == null) writeInt(0) else { writeInt(1); initiatePayload.writeToParcel(dest, flags) }
        writeString(aggMandateCharges)
    }

    class AggregatorParcelCreator : Parcelable.Creator<Aggregator> {
        override fun createFromParcel(parcel: Parcel): Aggregator = with(parcel) {
            Aggregator(
                name = readString(),
                optionId = if (readInt() != 0) readInt() else null,
                aggCharges = readString(),
                aggregatorCharges = if (readInt() != 0) AggregatorCharges.CREATOR.createFromParcel(parcel) else null,
                initiatePayload = if (readInt() != 0) DortarixInitiatePayload.CREATOR.createFromParcel(parcel) else null,
                aggMandateCharges = readString()
            )
        }

        override fun newArray(size: Int): Array<Aggregator?> = arrayOfNulls(size)
    }
}
