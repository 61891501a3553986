/*
 * Holds one JSON object, which Gson fills through the SerializedName keys, and carries it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must stay in step:
 * both handle label, charge, subscribed, the two Deductions lists and validTill in that order, so
 * adding or moving a field means changing both. Nullable booleans and lists are written with a
 * leading presence int, so null still comes back as null after the round trip.
 */
package com.nordavex.core.network.dto.repayment

import com.nordavex.app.norravia.models.Deductions
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CareerAccelerator(

    @field:SerializedName("label")
    val label: String?,

    @field:SerializedName("charge")
    val charge: String?,

    @field:SerializedName("subscribed")
    val subscribed: Boolean?,

    @field:SerializedName("fee")
    val feeCareerAccelerator: List<Deductions>?,

    @field:SerializedName("breakUp")
    val breakUp: List<Deductions>?,

    @field:SerializedName("validTill")
    val validTill: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. For each list it reads the
     * presence flag, then the size, then that many Deductions. For example, the ints 1 and 2
     * followed by two items give a two-element list.
     */
    constructor(parcel: Parcel) : this(
        label = parcel.readString(),
        charge = parcel.readString(),
        subscribed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        feeCareerAccelerator = if (parcel.readInt() == 0) null else List(parcel.readInt()) { Deductions.CREATOR.createFromParcel(parcel) },
        breakUp = if (parcel.readInt() == 0) null else List(parcel.readInt()) { Deductions.CREATOR.createFromParcel(parcel) },
        validTill = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(charge)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (subscribed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (subscribed) 1 else 0)
        }
        if (feeCareerAccelerator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count tells the reader how many Deductions records to read before it reaches
            // validTill.
            dest.writeInt(feeCareerAccelerator.size)
            for (item in feeCareerAccelerator) {
                item.writeToParcel(dest, flags)
            }
        }
        if (breakUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(breakUp.size)
            for (item in breakUp) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(validTill)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CareerAccelerator> {
        override fun createFromParcel(parcel: Parcel): CareerAccelerator {
            return CareerAccelerator(parcel)
        }

        override fun newArray(size: Int): Array<CareerAccelerator?> {
            return arrayOfNulls(size)
        }
    }
}
