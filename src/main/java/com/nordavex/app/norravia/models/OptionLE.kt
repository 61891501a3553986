/*
 * Groups two optional lists of day and date choices and sends them through a Parcel. Each list is
 * written as a presence marker, then its size, then its elements one after another, and CREATOR
 * rebuilds the lists in the same order, days first.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OptionLE(
    @SerializedName("days")
    val days: List<DaysOption>?,
    @SerializedName("date")
    val date: List<DatesOption>?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Marker 0 stands for a null list; an empty list is written as 1 followed by size 0, so
        // null and empty survive the round trip as different values. For two days the stream is 1,
        // 2, then both elements.
        if (days == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(days.size)
            days.forEach {
                it.writeToParcel(dest,flags)
            }
        }
        if (date == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(date.size)
            date.forEach {
                it.writeToParcel(dest,flags)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionLE> = object : Parcelable.Creator<OptionLE> {
            override fun createFromParcel(parcel: Parcel): OptionLE {
                return OptionLE(
                        if (parcel.readInt() == 0) {
                            null
                        }else {
                            val daysOptionList = arrayListOf<DaysOption>()
                            // The size is read once when the range is built, so the loop consumes
                            // exactly that many elements before the dates marker.
                            for (index in 0 until parcel.readInt()) {
                                daysOptionList.add(DaysOption.CREATOR.createFromParcel(parcel))
                            }
                            daysOptionList
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val daysOptionList = arrayListOf<DatesOption>()
                            for (index in 0 until parcel.readInt()) {
                                daysOptionList.add(DatesOption.CREATOR.createFromParcel(parcel))
                            }
                            daysOptionList
                        }
                       )
            }

            override fun newArray(size: Int): Array<OptionLE?> = arrayOfNulls(size)
        }
    }

}
