/*
 * Holds an installment's total and its repayment schedule, and writes both into a Parcel as the
 * total string, an entry count, then each LabelValuePair inline.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InstallmentAmount(
    @SerializedName("total")
    val total: String?,
    @SerializedName("repayment_schedule")
    val repaymentSchedule: List<LabelValuePair>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // size followed by the entries, without per-entry null markers
        List(parcel.readInt()) { LabelValuePair.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total)
        // The count goes first because the constructor sizes its List from it; an empty schedule
        // writes just 0 and reads back as an empty list.
        parcel.writeInt(repaymentSchedule.size)
        for (pair in repaymentSchedule) {
            pair.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InstallmentAmount> {
        override fun createFromParcel(parcel: Parcel): InstallmentAmount = InstallmentAmount(parcel)

        override fun newArray(size: Int): Array<InstallmentAmount?> = arrayOfNulls(size)
    }
}
