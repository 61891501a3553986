/*
 * Wraps an optional Mcoins and an optional Cl for passing through a Parcel. Each field is written
 * as an int presence marker, 0 or 1, followed inline by the nested object's own parcel data when
 * present. The Parcel constructor reads mcoins first and cl second, which is the same order
 * writeToParcel uses.
 */
package com.nordavex.app.repayments.payment.model.transaction

import android.os.Parcel
import android.os.Parcelable
import com.nordavex.app.repayment.model.transaction.Cl

class Rewards : Parcelable {
    var mcoins: Mcoins? = null
    var cl: Cl? = null

    constructor()

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rewards) return false

        if (mcoins != other.mcoins) return false
        if (cl != other.cl) return false

        return true
    }

    override fun hashCode(): Int {
        // With mcoins null and cl present, the result is 31 * 0 + cl.hashCode().
        var result = mcoins?.hashCode() ?: 0
        result = 31 * result + (cl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Rewards(mcoins=$mcoins, cl=$cl)"
    }
    /**
     * Each nested CREATOR consumes exactly the bytes its writeToParcel produced, so the cl marker
     * is read right after the mcoins data ends.
     */
    constructor(parcel: Parcel) {
        // Each nested object is preceded by a presence marker; 0 means null
        mcoins = if (parcel.readInt() == 0) null else Mcoins.CREATOR.createFromParcel(parcel)
        cl = if (parcel.readInt() != 0) Cl.CREATOR.createFromParcel(parcel) else null
    }

    /**
     * The nested writers get the same flags, and their data follows the marker with no length
     * prefix.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val currentMcoins = mcoins
        if (currentMcoins == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentMcoins.writeToParcel(dest, flags)
        }
        val currentCl = cl
        if (currentCl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentCl.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Rewards> {
        override fun createFromParcel(parcel: Parcel): Rewards {
            return Rewards(parcel)
        }

        override fun newArray(size: Int): Array<Rewards?> {
            return arrayOfNulls(size)
        }
    }
}
