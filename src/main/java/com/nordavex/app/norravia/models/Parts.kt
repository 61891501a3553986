/*
 * Holds the "av" flag and two optional lists that Gson fills from JSON, and copies them into and
 * out of an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the same values
 * in the same order: av first, then for each list a presence marker, its size and its items. Each
 * item is written by its own class and read back by that class's CREATOR, so any change to the Pay
 * or Option parcel layout also changes this one.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Parts(
    @SerializedName("av")
    val av: Boolean,
    @SerializedName("pay")
    val pay: List<Pay>?,
    @SerializedName("options")
    val options: List<Option>?
):Parcelable {
    override fun toString(): String {
        return "Parts(av=$av, pay=$pay, options=$options)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable list is written as 0 for null, or as 1 followed by its size and items. For
     * example, av true, two Pay entries and null options gives 1, 1, 2, both Pay records, then 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(if (av) 1 else 0)
        if (pay == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(pay.size)
            for (item in pay) {
                item.writeToParcel(out, flags)
            }
        }
        if (options == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(options.size)
            for (item in options) {
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Parts> = object : Parcelable.Creator<Parts> {
            // Reads the Boolean, then each list's presence marker. A marker of 0 gives null rather
            // than an empty list, so null and empty stay different after the round trip.
            override fun createFromParcel(parcel: android.os.Parcel) = Parts(
                (parcel.readInt() != 0) as Boolean,
                if (parcel.readInt() == 0)
                    null
                else {
                    val list = ArrayList<Pay>()
                    var lastIdx0 = 0
                    val size0 = parcel.readInt()
                    while (lastIdx0 != size0) {
                        list.add(Pay.CREATOR.createFromParcel(parcel))
                        lastIdx0++
                    }
                    list
                },
                if (parcel.readInt() == 0)
                    null
                else {
                    val list = ArrayList<Option>()
                    var lastIdx0 = 0
                    val size0 = parcel.readInt()
                    while (lastIdx0 != size0) {
                        list.add(Option.CREATOR.createFromParcel(parcel))
                        lastIdx0++
                    }
                    list
                }
            )
            override fun newArray(size: kotlin.Int) = arrayOfNulls<Parts>(size)
        }
    }
}
