/*
 * Carries a nullable flag and four nullable strings, stored in a Parcel with the same layout as Cl
 * plus two trailing strings. The read order in createFromParcel must match the write order
 * exactly, or every later field is misread.
 */
package com.nordavex.app.repayment.model.transaction

import android.os.Parcel
import android.os.Parcelable

data class Mcoins(
    var flag: Boolean?,
    var message: String?,
    var anime: String?,
    var value: String?,
    var case: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Mcoins> {
        override fun createFromParcel(parcel: Parcel): Mcoins {
            // Example: a false flag is written as ints 1 then 0. The read sees marker 1, then
            // value 0, and gives false rather than null.
            return Mcoins(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Mcoins?> {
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
        parcel.writeString(value)
        parcel.writeString(case)
    }

    override fun describeContents(): Int {
        return 0
    }
}
