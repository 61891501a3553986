/*
 * Wraps a nullable list of DaysOption taken from the JSON key days and passes it through a Parcel.
 * The list is written as a flag, a count and then each element's own fields. createFromParcel
 * reads the flag, the count and that many elements using DaysOption.CREATOR.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.nordavex.app.norravia.models.DaysOption

data class OptionLE(
    @SerializedName("days") val days: List<DaysOption>?
) : Parcelable {

    // A 0/1 presence flag, then the size and each item without per-item flags.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (days == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count tells the reader how many elements follow, since items are packed with no
            // separators. An empty list writes 1 then 0 and reads back as an empty list, not null.
            dest.writeInt(days.size)
            for (day in days) {
                day.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionLE> {
        override fun createFromParcel(parcel: Parcel): OptionLE {
            val list: ArrayList<DaysOption>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // Presized to the count that was read, so adding the elements never needs to grow
                // the list.
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(DaysOption.CREATOR.createFromParcel(parcel))
                }
            }
            return OptionLE(list)
        }

        override fun newArray(size: Int): Array<OptionLE?> {
            return arrayOfNulls(size)
        }
    }
}
