/*
 * Holds a loan extension offer, which Gson maps from keys such as "extn" and "le_header", with
 * optional OptionLE and Payment parts, and makes it Parcelable. writeToParcel and
 * LoanExtensionCreator must use the same sequence: extn as an int, four strings, a flag and
 * OptionLE, a flag and Payment, then pending as an int.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoanExtension(@SerializedName("extn") val extn: Boolean,
                         @SerializedName("le_header") val le_header: String,
                         @SerializedName("le_option") val le_option: String,
                         @SerializedName("le_advance_date") val le_advance_date: String,
                         @SerializedName("le_accured_late_interest") val le_accured_late_interest: String,
                         @SerializedName("options") val options: OptionLE?,
                         @SerializedName("payment") val payment: Payment?,
                         @SerializedName("pending") val pending: Boolean) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanExtension> = LoanExtensionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as 1 or 0; the creator treats any nonzero int as true.
        out.writeInt(if (extn) 1 else 0)
        out.writeString(this.le_header)
        out.writeString(this.le_option)
        out.writeString(this.le_advance_date)
        out.writeString(this.le_accured_late_interest)
        // Each optional part is preceded by a 0 or 1 int so the reader knows whether nested bytes
        // follow; for 0, nothing else is written for that part.
        if (this.options == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.options.writeToParcel(out, flags)
        }
        if (this.payment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.payment.writeToParcel(out, flags)
        }
        out.writeInt(if (pending) 1 else 0)
    }

    class LoanExtensionCreator : Parcelable.Creator<LoanExtension> {
        override fun createFromParcel(parcel: Parcel): LoanExtension {
            // Named arguments are evaluated in the order they appear, which here matches the write
            // order; reordering them would shift every later read.
            val result = LoanExtension(extn = parcel.readInt() != 0,
                    le_header = parcel.readString(),
                    le_option = parcel.readString(),
                    le_advance_date = parcel.readString(),
                    le_accured_late_interest = parcel.readString(),
                    options = if (parcel.readInt() == 0) null else OptionLE.CREATOR.createFromParcel(parcel),
                    payment = if (parcel.readInt() == 0) null else Payment.CREATOR.createFromParcel(parcel),
                    pending = parcel.readInt() != 0)
            return result
        }

        override fun newArray(size: Int): Array<LoanExtension?> {
            return arrayOfNulls(size)
        }
    }
}
