/*
 * Describes a subscription option with a label, a charge, a subscribed flag and a list of
 * Deductions fees, filled by Gson and passed through a Parcel. Nullable values use a leading 0/1
 * presence flag so that null survives the round trip.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CareerAccelerator(
        @SerializedName("label") val label: String?,
        @SerializedName("charge") val charge: String?,
        @SerializedName("subscribed") val subscribed: Boolean?,
        @SerializedName("fee") val feeCareerAccelerator: List<Deductions>?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(charge)
        // The Boolean goes as two ints, presence then 1/0: true writes 1,1, false writes 1,0, and
        // null writes 0.
        if(subscribed == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (subscribed) 1 else 0)
        }
        if (feeCareerAccelerator == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The count tells the reader how many Deductions to read back; an empty list writes 1
            // then 0 and reads back as an empty list, not null.
            out.writeInt(feeCareerAccelerator.size)
            feeCareerAccelerator.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CareerAccelerator> {
            override fun createFromParcel(parcel: Parcel): CareerAccelerator {

                return CareerAccelerator(
                        parcel.readString(),
                        parcel.readString(),
                        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if(parcel.readInt() == 0) null else mutableListOf<Deductions>().also { list ->
                                repeat(parcel.readInt()) {
                                    list.add(Deductions.CREATOR.createFromParcel(parcel))
                                }
                            })
            }

            override fun newArray(size: Int): Array<CareerAccelerator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
