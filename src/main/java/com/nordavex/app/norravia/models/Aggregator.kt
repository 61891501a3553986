/*
 * Holds one aggregator entry that Gson fills from the SerializedName keys and that is copied
 * through an Android Parcel. Nullable non-string fields carry a leading int flag, 0 for null and 1
 * for present, and the nested AggregatorCharges and DortarixInitiatePayload write themselves
 * inline.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Aggregator(
        @SerializedName("name")      val name: String?,
        @SerializedName("option_id") val optionId: Int?,
        @SerializedName("aggr_charges") val aggCharges: String?,
        @SerializedName("charges_with_type") val aggregatorCharges: AggregatorCharges?,
        @SerializedName("initiate_payload") val initiatePayload: DortarixInitiatePayload?,
        @SerializedName("aggr_mandate_charges") val aggMandateCharges: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // optionId 7 writes 1 then 7; null writes only 0.
        if (optionId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(optionId)
        }
        out.writeString(aggCharges)
        if (aggregatorCharges == null) out.writeInt(0) else {
            out.writeInt(1)
            // The nested object's fields land directly in this parcel, so its CREATOR reads them
            // back from the same parcel.
            aggregatorCharges.writeToParcel(out, flags)
        }
        if(initiatePayload == null) out.writeInt(0) else {
            out.writeInt(1)
            initiatePayload.writeToParcel(out, flags)
        }
        out.writeString(aggMandateCharges)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Aggregator> = object : Parcelable.Creator<Aggregator> {
            override fun createFromParcel(parcel: Parcel): Aggregator {
                // Reads must follow the write order exactly; each flag readInt is consumed before
                // its value, so reordering either side shifts every later field.
                return Aggregator(
                        parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else AggregatorCharges.CREATOR.createFromParcel(parcel),
                        if(parcel.readInt() == 0) null else DortarixInitiatePayload.CREATOR.createFromParcel(parcel),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Aggregator?> = arrayOfNulls(size)
        }
    }
}
