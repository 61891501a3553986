/*
 * Holds a total amount string and a history list that Gson fills under the keys "total" and
 * "history", and copies both to and from an Android Parcel. The history list is non-nullable, so
 * unlike the lists in Parts it is written as a plain count followed by each History's own parcel
 * data, with no presence marker.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("total")
    val totalAmount: String?,
    @SerializedName("history")
    val history: List<History> = emptyList()
):Parcelable {
    override fun toString(): String {
        return "Payment(totalAmount=$totalAmount, history=$history)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString((totalAmount) as kotlin.String?)
        // The count comes first so that createFromParcel knows how many History records to read.
        // An empty list writes only 0.
        writeInt((history as kotlin.collections.List<*>).size)
        for (item in history) {
            item.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Payment> = object : Parcelable.Creator<Payment> {
            override fun createFromParcel(parcel: android.os.Parcel) = Payment(
                parcel.readString() as String?,
                run {
                    val list = ArrayList<History>()
                    var lastIdx0 = 0
                    val size0 = parcel.readInt()
                    while (lastIdx0 != size0) {
                        list.add(History.CREATOR.createFromParcel(parcel))
                        lastIdx0++
                    }
                    list
                }
            )
            override fun newArray(size: kotlin.Int) = arrayOfNulls<Payment>(size)
        }
    }
}
