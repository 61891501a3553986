package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import wi.b_2

data class Option(
    @b_2("amount")
    val amount: String?,
    @b_2("due")
    val due: String?,
    @b_2("principal")
    val principal: String?,
    @b_2("interest")
    val interest: String?,
    @b_2("mcoins")
    val mcoins: String?,
    @b_2("total")
    val total: String?,
    @b_2("max")
    val max: String?,
    @b_2("min")
    val min: String?,
    @b_2("text")
    val text: String?,
    @b_2("part_option")
    val partOption: String?,
    @b_2("last")
    val last: Boolean,
    @b_2("aggr_charges")
    val aggCharges: String?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * These twelve writes fix the parcel layout, and createFromParcel reads the same positions.
     * For example, last sits between partOption and aggCharges on both sides, so any reorder must
     * change both.
     */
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
        // The boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        dest.writeInt(1.takeIf { last } ?: 0)
        dest.writeString(aggCharges)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = object : Parcelable.Creator<Option> {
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
