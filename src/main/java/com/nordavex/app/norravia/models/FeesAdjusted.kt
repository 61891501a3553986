/*
 * Holds a fee total and an optional list of Deductions, and parcels the list by hand: a presence
 * flag, a count, then each entry written by Deductions itself. createFromParcel walks the same
 * layout, so both sides must change together.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeesAdjusted(
    @SerializedName("total_fee") val totalFee: String?,
    @SerializedName("deductions") val deductions: List<Deductions>?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(totalFee)
        // Presence flag, then the size and each entry
        if (deductions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deductions.size)
            for (deduction in deductions) {
                // Entries are written inline with no class name, so the reader must already know
                // that each one is a Deductions.
                deduction.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeesAdjusted> {
        override fun createFromParcel(parcel: Parcel): FeesAdjusted {
            val totalFee = parcel.readString()
            val deductions: ArrayList<Deductions>?
            if (parcel.readInt() == 0) {
                deductions = null
            } else {
                val size = parcel.readInt()
                deductions = ArrayList(size)
                // For two deductions the parcel holds 1, 2 and then four strings; this loop reads
                // two name/value pairs.
                repeat(size) {
                    deductions.add(Deductions.CREATOR.createFromParcel(parcel))
                }
            }
            return FeesAdjusted(totalFee, deductions)
        }

        override fun newArray(size: Int): Array<FeesAdjusted?> {
            return arrayOfNulls(size)
        }
    }
}
