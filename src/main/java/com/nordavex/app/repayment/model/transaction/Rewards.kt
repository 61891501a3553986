/*
 * Groups an optional Mcoins and an optional Cl into one Parcel. Each nested object lays itself out
 * through its own writeToParcel and createFromParcel, and Rewards adds only a presence int in
 * front of each.
 */
package com.nordavex.app.repayment.model.transaction

import android.os.Parcel
import android.os.Parcelable

data class Rewards(
    var mcoins: Mcoins?,
    var cl: Cl?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Rewards> {
        override fun createFromParcel(parcel: Parcel): Rewards {
            // The two markers are tested with opposite comparisons, but both treat nonzero as
            // present. Each nested object is read straight from the current parcel position
            // through its CREATOR rather than through readParcelable.
            return Rewards(
                if (parcel.readInt() == 0) null else Mcoins.createFromParcel(parcel),
                if (parcel.readInt() != 0) Cl.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<Rewards?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested objects are written inline after a presence marker
        val mcoins = mcoins
        if (mcoins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mcoins.writeToParcel(parcel, flags)
        }
        val cl = cl
        if (cl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cl.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
