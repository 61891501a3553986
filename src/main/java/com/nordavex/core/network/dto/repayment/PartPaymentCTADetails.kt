/*
 * Describes a part-payment call-to-action parsed from JSON (an id, title, checkbox details,
 * payment options and disclaimer, all nullable) and makes it parcelable. Each nullable non-string
 * field is written as a 0/1 presence flag before its value, while strings rely on the parcel's own
 * null handling. The Parcel constructor reads the same fields in the same order, so any added
 * field must go into both at matching positions.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PartPaymentCTADetails(
    @SerializedName("id") val id: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("checkBox") val checkBox: PartPaymentCheckBoxDetails?,
    @SerializedName("options") val options: List<PaymentOption>?,
    @SerializedName("disclaimer") val disclaimer: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PartPaymentCheckBoxDetails.CREATOR.createFromParcel(parcel),
        // presence flag, then the item count, then each item
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<PaymentOption>(size)
            var i = 0
            while (i != size) {
                // Each option's creator is looked up through kotlinx.parcelize's
                // parcelableCreator, once per item.
                list.add(parcelableCreator<PaymentOption>().createFromParcel(parcel))
                i++
            }
            list
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        if (checkBox == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            checkBox.writeToParcel(parcel, flags)
        }
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            for (option in options) {
                option.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(disclaimer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartPaymentCTADetails> {
        override fun createFromParcel(parcel: Parcel): PartPaymentCTADetails {
            return PartPaymentCTADetails(parcel)
        }

        override fun newArray(size: Int): Array<PartPaymentCTADetails?> {
            return arrayOfNulls(size)
        }
    }
}
