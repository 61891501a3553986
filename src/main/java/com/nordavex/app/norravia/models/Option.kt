/*
 * Describes one payment choice as received via Gson, with amounts, limits and display text kept as
 * strings and a single boolean flag. It is parcelled as ten strings, one int for the flag and a
 * final string, and CREATOR must read them in that exact order.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("due")
    val due: String?,
    @SerializedName("principal")
    val principal: String?,
    @SerializedName("interest")
    val interest: String?,
    @SerializedName("mcoins")
    val mcoins: String?,
    @SerializedName("total")
    val total: String?,
    @SerializedName("max")
    val max: String?,
    @SerializedName("min")
    val min: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("part_option")
    val partOption: String?,
    @SerializedName("last")
    val last: Boolean,
    @SerializedName("aggr_charges")
    val aggCharges: String?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(due)
        dest.writeString(principal)
        dest.writeString(interest)
        dest.writeString(mcoins)
        dest.writeString(total)
        dest.writeString(max)
        dest.writeString(min)
        dest.writeString(text)
        dest.writeString(partOption)
        // The boolean is carried through the Parcel as an int: true becomes 1 and false becomes 0,
        // and createFromParcel turns any non-zero value back into true.
        dest.writeInt(1.takeIf { last } ?: 0)
        dest.writeString(aggCharges)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = object : Parcelable.Creator<Option> {
            // Argument order mirrors writeToParcel: the eleventh read is the int for last, and
            // aggCharges comes after it, so adding a field means changing both methods at the same
            // position.
            override fun createFromParcel(parcel:Parcel): Option = Option(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
            )
            override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
        }
    }


}
