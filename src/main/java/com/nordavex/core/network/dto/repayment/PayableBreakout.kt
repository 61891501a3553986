/*
 * Describes what is payable on a repayment: three amount and fee strings, plus lists of more
 * options and of outstanding, discounted and instalment breakups. Gson fills it by serialized
 * name. writeToParcel emits the three strings and then each list, and the Parcel constructor reads
 * the same sequence, so field order in both must match. Nullable lists carry a presence int before
 * their size, but the non-null discountedBreakup is written as its size and elements only.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PayableBreakout(

    @SerializedName("totalPayable")
    val totalPayable: String?,

    @SerializedName("repaymentFee")
    val repaymentFee: String?,

    @SerializedName("mandateRepaymentFee")
    val mandateRepaymentFee: String?,

    @SerializedName("moreOptions")
    val moreOptions: List<MoreOption>?,

    @SerializedName("outstandingBreakup")
    val outstandingBreakup: List<OutstandingBreakup>?,

    @SerializedName("discountedBreakup")
    val discountedBreakup: List<DiscountedBreakup>,

    @SerializedName("instalmentBreakup")
    val instalmentBreakup: List<OutstandingBreakup>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<MoreOption>(size).apply {
                repeat(size) {
                    // parcelableCreator resolves MoreOption's Parcelable.Creator from the reified
                    // type, while the other lists use their CREATOR field directly.
                    add(parcelableCreator<MoreOption>().createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<OutstandingBreakup>(size).apply {
                repeat(size) {
                    add(OutstandingBreakup.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { size ->
            ArrayList<DiscountedBreakup>(size).apply {
                repeat(size) {
                    add(DiscountedBreakup.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<OutstandingBreakup>(size).apply {
                repeat(size) {
                    add(OutstandingBreakup.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalPayable)
        parcel.writeString(repaymentFee)
        parcel.writeString(mandateRepaymentFee)
        if (moreOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(moreOptions.size)
            moreOptions.forEach { it.writeToParcel(parcel, flags) }
        }
        if (outstandingBreakup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(outstandingBreakup.size)
            outstandingBreakup.forEach { it.writeToParcel(parcel, flags) }
        }

        parcel.writeInt(discountedBreakup.size)
        discountedBreakup.forEach { it.writeToParcel(parcel, flags) }

        // instalmentBreakup shares OutstandingBreakup's element type but comes after the
        // discounted list, so it is read last.
        if (instalmentBreakup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(instalmentBreakup.size)
            instalmentBreakup.forEach { it.writeToParcel(parcel, flags) }
        }
    }



    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayableBreakout> = PayableBreakoutCreator()
    }

    class PayableBreakoutCreator : Parcelable.Creator<PayableBreakout> {
        override fun createFromParcel(source: Parcel): PayableBreakout {
            return PayableBreakout(source)
        }

        override fun newArray(size: Int): Array<PayableBreakout?> {
            return arrayOfNulls(size)
        }
    }
}
