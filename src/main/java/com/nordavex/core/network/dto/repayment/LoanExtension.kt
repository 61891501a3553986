/*
 * Carries a loan-extension payload that Gson fills from JSON and that passes between Android
 * components as a Parcel. The Parcel constructor has to read back exactly what writeToParcel
 * writes, in the same order: the flag as an int, four strings, a flagged OptionLE, a flagged
 * Payment, then pending. A field added to one side must go in at the same position on the other.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoanExtension(
    @SerializedName("extn")
    val extn: Boolean,
    @SerializedName("leHeader")
    val leHeader: String,
    @SerializedName("leOption")
    val leOption: String,
    @SerializedName("leAdvanceDate")
    val leAdvanceDate: String,
    @SerializedName("leAccuredLateInterest")
    val leAccruedLateInterest: String,
    @SerializedName("options")
    val options: OptionLE?,
    @SerializedName("payment")
    val payment: Payment?,
    @SerializedName("pending")
    val pending: Boolean
) : Parcelable {
    /**
     * Reads the fields in write order. The four strings are asserted non-null, so a null string at
     * one of those positions throws here. A nested object is decoded only when its flag int is
     * nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else OptionLE.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) Payment.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and the constructor reads any nonzero int as true.
        parcel.writeInt(if (extn) 1 else 0)
        parcel.writeString(leHeader)
        parcel.writeString(leOption)
        parcel.writeString(leAdvanceDate)
        parcel.writeString(leAccruedLateInterest)
        // Nullable members are preceded by a presence flag
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            options.writeToParcel(parcel, flags)
        }
        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (pending) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanExtension> {
        override fun createFromParcel(parcel: Parcel): LoanExtension {
            return LoanExtension(parcel)
        }

        override fun newArray(size: Int): Array<LoanExtension?> {
            return arrayOfNulls(size)
        }
    }
}
