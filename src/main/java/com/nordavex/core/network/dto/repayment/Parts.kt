/*
 * Holds a required av flag and optional lists of Pay and Option items, filled by Gson and made
 * Parcelable. Each list is flattened as a presence int, then its size, then each element through
 * that element's own writeToParcel. The Parcel constructor rebuilds the lists with each element
 * type's CREATOR, in the same order.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.nordavex.app.norravia.models.Pay

data class Parts constructor(

    @SerializedName("av")
    val av: Boolean,

    @SerializedName("pay")
    val pay: List<Pay>?,

    @SerializedName("options")
    val options: List<Option>?,
) : Parcelable {
        /**
         * Reads mirror writeToParcel exactly: av, then pay, then options. A list marked 0 becomes
         * null without a size being read, so null and empty lists stay distinct.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Pay>(size).apply {
                    repeat(size) {
                        add(Pay.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Option>(size).apply {
                    repeat(size) {
                        add(Option.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (av) 1 else 0)
        // Example: a pay list with two items writes 1, 2, then both items, while a null pay writes
        // only 0.
        if (pay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pay.size)
            pay.forEach { it.writeToParcel(parcel, flags) }
        }
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            options.forEach { it.writeToParcel(parcel, flags) }
        }
    }



    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Parts> = PartsCreator()
    }

    class PartsCreator : Parcelable.Creator<Parts> {
        override fun createFromParcel(source: Parcel): Parts {
            return Parts(source)
        }

        override fun newArray(size: Int): Array<Parts?> {
            return arrayOfNulls(size)
        }
    }
}
