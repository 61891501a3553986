/*
 * Describes one instalment as decoded by Gson, with a title and four optional nested objects, and
 * serializes it to an Android Parcel. Each nested object is written as a flag, 0 for null and 1
 * for present, followed by that object's own writeToParcel output. InstalmentCreator reads the
 * flag first and only then calls the matching CREATOR. Writing and reading follow the same order:
 * title, banner, checkbox, amount, due.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.nordavex.core.network.dto.repayment.LoanStatusBanner as StatusBanner

data class Instalment(
    @SerializedName("title")
    val title: String?,
    @SerializedName("statusBannerText")
    val statusBannerText: StatusBanner?,
    @SerializedName("checkBoxDetails")
    val checkBoxDetails: CheckBoxDetails?,
    @SerializedName("amountDetails")
    val amountDetails: AmountDetails?,
    @SerializedName("dueDetails")
    val dueDetails: DueDetails?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Writing a lone 0 for null keeps the reader from trying to parse a nested object that is
        // not there.
        if (statusBannerText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            statusBannerText.writeToParcel(dest, flags)
        }
        if (checkBoxDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            checkBoxDetails.writeToParcel(dest, flags)
        }
        if (amountDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            amountDetails.writeToParcel(dest, flags)
        }
        if (dueDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dueDetails.writeToParcel(dest, flags)
        }
    }


    class InstalmentCreator : Parcelable.Creator<Instalment> {
        override fun createFromParcel(parcel: Parcel): Instalment {
            // Kotlin evaluates these named arguments in the order they are written, which is also
            // the order of the parcel reads. Reordering them would read the flags and nested
            // objects in the wrong sequence.
            return Instalment(
                title = parcel.readString(),
                statusBannerText = if (parcel.readInt() == 0) {
                    null
                } else {
                    // StatusBanner is the import alias for LoanStatusBanner, so this uses that
                    // type's CREATOR.
                    StatusBanner.CREATOR.createFromParcel(parcel)
                },
                checkBoxDetails = if (parcel.readInt() == 0) {
                    null
                } else {
                    CheckBoxDetails.CREATOR.createFromParcel(parcel)
                },
                amountDetails = if (parcel.readInt() == 0) {
                    null
                } else {
                    AmountDetails.CREATOR.createFromParcel(parcel)
                },
                dueDetails = if (parcel.readInt() == 0) {
                    null
                } else {
                    DueDetails.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Instalment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Instalment> = InstalmentCreator()
    }

}
