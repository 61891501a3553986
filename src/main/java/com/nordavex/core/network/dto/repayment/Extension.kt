/*
 * Holds four extension and overdue flags read from JSON by Gson, and flattens them into a Parcel
 * as ints. writeToParcel and createFromParcel must keep the same field order, since the parcel
 * stores values without names.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Extension(
    @SerializedName("extn")
    val extension: Boolean,
    @SerializedName("applied")
    val applied: Boolean,
    @SerializedName("overdue")
    var overdue: Boolean,
    @SerializedName("extnOverdue")
    var extnOverdue: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is written as 1 or 0, and the reader turns any non-zero int back into true.
        parcel.writeInt(if (extension) 1 else 0)
        parcel.writeInt(if (applied) 1 else 0)
        parcel.writeInt(if (overdue) 1 else 0)
        parcel.writeInt(if (extnOverdue) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Extension> {
        override fun createFromParcel(parcel: Parcel): Extension {
            return Extension(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Extension?> {
            return arrayOfNulls(size)
        }
    }
}
