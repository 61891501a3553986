/*
 * Holds the enabled and selected flags of a checkbox state parsed from JSON and passes them
 * through a Parcel. Null stays distinct from false.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckBoxDetails(

    @field:SerializedName("enabled")
    val enabled: Boolean?,

    @field:SerializedName("selected")
    val selected: Boolean?

) : Parcelable {
    /**
     * Each Boolean takes two reads, the flag and then the value, to match writeToParcel. A null
     * enabled was written as a single 0, so the next int read belongs to selected.
     */
    constructor(parcel: Parcel) : this(
        enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        selected = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, enabled=false and selected=null are written as the ints 1, 0, 0.
        if (enabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enabled) 1 else 0)
        }
        if (selected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckBoxDetails> {
        override fun createFromParcel(parcel: Parcel): CheckBoxDetails {
            return CheckBoxDetails(parcel)
        }

        override fun newArray(size: Int): Array<CheckBoxDetails?> {
            return arrayOfNulls(size)
        }
    }
}
