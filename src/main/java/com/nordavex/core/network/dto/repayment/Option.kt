/*
 * Holds one repayment option's amounts and labels, filled by Gson from the JSON keys in
 * @SerializedName and passed between Android components as a Parcelable. writeToParcel writes ten
 * strings, an int for last, then aggCharges. createFromParcel reads them back by position in
 * exactly that order, so adding or moving a field means changing both methods together.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("amount") val amount: String?,
    @SerializedName("due") val due: String?,
    @SerializedName("principal") val principal: String?,
    @SerializedName("interest") val interest: String?,
    @SerializedName("mcoins") val mCoins: String?,
    @SerializedName("total") val total: String?,
    @SerializedName("max") val max: String?,
    @SerializedName("min") val min: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("partOption") val partOption: String?,
    @SerializedName("last") val last: Boolean,
    @SerializedName("aggrCharges")
    val aggCharges: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(due)
        dest.writeString(principal)
        dest.writeString(interest)
        dest.writeString(mCoins)
        dest.writeString(total)
        dest.writeString(max)
        dest.writeString(min)
        dest.writeString(text)
        dest.writeString(partOption)
        // The boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // non-zero int as true.
        dest.writeInt(if (last) 1 else 0)
        // aggCharges comes after the boolean, matching its place as the last constructor argument.
        dest.writeString(aggCharges)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            // Reads are positional, so the eleventh read is the int for last; for example, 1
            // becomes true. Because every string slot is nullable, null values round-trip without
            // any flags.
            return Option(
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
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
