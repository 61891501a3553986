/*
 * Carries feedback text, an optional id and an option label between Android components as a
 * Parcelable. Both sides use the order feedback, id flag (plus the id if present), option, so they
 * must change together.
 */
package com.nordavex.app.help.newfaq.feedback

import android.os.Parcel
import android.os.Parcelable

data class Ye(
          val feedback: String? = null,
          val id: Int? = null,
          val option: String? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Ye> {
        override fun createFromParcel(parcel: Parcel): Ye {
            // A flag of 0 gives null without reading further, so a null id takes one int and an id
            // of 7 takes two: 1 then 7.
            return Ye(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Ye?> {
            return arrayOfNulls(size)
        }
    }

    // The nullable id is written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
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
