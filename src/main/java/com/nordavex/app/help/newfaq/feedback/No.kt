/*
 * Holds an optional ticket flag, feedback text, id and option label that Gson fills from JSON,
 * with can_raise_ticket mapped to canRaiseTicket. It crosses Android components through a
 * hand-written Parcelable pair, so writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.nordavex.app.help.newfaq.feedback

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class No(
          @SerializedName("can_raise_ticket")
    val canRaiseTicket: Boolean? = null,
          val feedback: String? = null,
          val id: Int? = null,
          val option: String? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<No> {
        override fun createFromParcel(parcel: Parcel): No {
            // Kotlin evaluates these arguments left to right, in the order writeToParcel wrote
            // them. For example, canRaiseTicket = false is stored as 1 then 0, and is read back as
            // flag 1 and value 0, giving false.
            return No(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<No?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (canRaiseTicket == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (canRaiseTicket) 1 else 0)
        }
        out.writeString(feedback)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(option)
    }

    override fun describeContents(): Int {
        return 0
    }
}
