/*
 * Holds a total fee string and an optional list of Deductions read from JSON, and writes both into
 * a Parcel. The list is stored as a presence flag, then a count, then each item through its own
 * writeToParcel. createFromParcel reads them back in the same order through Deductions.CREATOR, so
 * both sides must change together.
 */
package com.nordavex.core.network.dto.repayment

import com.nordavex.app.norravia.models.Deductions
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FeesAdjusted(
    @SerializedName("totalFee")
    val totalFee: String?,
    @SerializedName("deductions")
    val deductions: List<Deductions>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalFee)
        val deductions = this.deductions
        // Presence flag, then size, then each item
        if (deductions == null) {
            // Writing 0 means a null list reads back as null, not empty; an empty list writes 1
            // and then a size of 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deductions.size)
            for (deduction in deductions) {
                deduction.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FeesAdjusted> {
        override fun createFromParcel(parcel: Parcel): FeesAdjusted {
            val totalFee = parcel.readString()
            val deductions: ArrayList<Deductions>?
            if (parcel.readInt() == 0) {
                deductions = null
            } else {
                val size = parcel.readInt()
                // The list is sized to the stored count, so a count of 3 reads exactly three
                // Deductions in their written order.
                deductions = ArrayList(size)
                for (i in 0 until size) {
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
