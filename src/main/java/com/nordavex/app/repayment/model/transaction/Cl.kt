/*
 * Holds a nullable flag and two nullable strings and copies them through an Android Parcel.
 * createFromParcel has to read values in exactly the order writeToParcel writes them, or every
 * later value shifts.
 */
package com.nordavex.app.repayment.model.transaction

import android.os.Parcel
import android.os.Parcelable

data class Cl(
    var flag: Boolean?,
    var message: String?,
    var anime: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Cl> {
        override fun createFromParcel(parcel: Parcel): Cl {
            // The marker int is read first, and a second int is read only when the marker is
            // nonzero. Any nonzero second value becomes true.
            return Cl(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Cl?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean is written as a presence marker followed by its value
        val flag = flag
        if (flag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (flag) 1 else 0)
        }
        parcel.writeString(message)
        parcel.writeString(anime)
    }

    override fun describeContents(): Int {
        return 0
    }
}
