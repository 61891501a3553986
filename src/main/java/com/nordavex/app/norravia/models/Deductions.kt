/*
 * Holds one key/value deduction from JSON and parcels it as two strings, name first, read back in
 * that same order.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Deductions(
    @SerializedName("key") val deductionName: String?,
    @SerializedName("value") val deductionValue: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deductionName)
        out.writeString(deductionValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Deductions> {
        override fun createFromParcel(parcel: Parcel): Deductions {
            // Argument order matches writeToParcel; FeesAdjusted calls this directly to rebuild
            // each entry of its list.
            return Deductions(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Deductions?> {
            return arrayOfNulls(size)
        }
    }
}
