/*
 * Holds four optional flags for a part-payment checkbox, filled by Gson through the serialized
 * names and passed as a Parcelable. Each flag is written as a presence int, followed by a value
 * int only when the flag is present. The Parcel constructor reads that sequence back in the same
 * field order, so the two must change together.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PartPaymentCheckBoxDetails constructor(

    @SerializedName("show")
    val show: Boolean?,

    @SerializedName("enabled")
    val enabled: Boolean?,

    @SerializedName("selected")
    val selected: Boolean?,

    @SerializedName("editable")
    val editable: Boolean?,
) : Parcelable {
        /**
         * Kotlin evaluates these arguments left to right, so the reads consume show, enabled,
         * selected and editable in writeToParcel's order.
         */
        constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
        show?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        enabled?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        selected?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        editable?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
    }



    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartPaymentCheckBoxDetails> = PartPaymentCheckBoxDetailsCreator()
    }

    class PartPaymentCheckBoxDetailsCreator : Parcelable.Creator<PartPaymentCheckBoxDetails> {
        override fun createFromParcel(source: Parcel): PartPaymentCheckBoxDetails {
            return PartPaymentCheckBoxDetails(source)
        }

        override fun newArray(size: Int): Array<PartPaymentCheckBoxDetails?> {
            return arrayOfNulls(size)
        }
    }
}
