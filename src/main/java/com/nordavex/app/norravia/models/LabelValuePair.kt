/*
 * Parcelable pair of nullable label and value strings. writeToParcel writes label, then value, and
 * CREATOR reads them back in that same order straight into the primary constructor, so no separate
 * Parcel constructor is needed.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable

data class LabelValuePair(val label: String?, val value: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelValuePair> = object : Parcelable.Creator<LabelValuePair> {
            override fun createFromParcel(parcel: Parcel): LabelValuePair {
                return LabelValuePair(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<LabelValuePair?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }
}
