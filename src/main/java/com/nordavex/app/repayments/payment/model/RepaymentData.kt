/*
 * Carries the parameters of a repayment request (aggregator objects, loan and lender identifiers,
 * the chosen UPI app, mode flags and amount) between Android components as a Parcelable.
 * writeToParcel writes every field in constructor order, and CREATOR.createFromParcel reads them
 * back positionally into the constructor, so the two sequences must stay aligned field for field.
 * Nullable Booleans, the Long and the List<Long> are preceded by a presence int, while strings and
 * the string list rely on Parcel's own null handling.
 */
package com.nordavex.app.repayments.payment.model

import android.os.Parcel
import android.os.Parcelable
import com.nordavex.core.network.dto.repayment.Aggregator
import com.nordavex.core.network.dto.repayment.RepayAggregator

data class RepaymentData(
    var aggregator: Aggregator? = null,
    var repayAggregator: RepayAggregator? = null,
    var loanStatus: String? = null,
    var overdue: Boolean? = null,
    var part: String? = null,
    var extensionDay: String? = null,
    var upiAppPackage: String? = null,
    var upiAppName: String? = null,
    var isUpiIntent: Boolean = false,
    var optionId: String? = null,
    var loanId: String? = null,
    var source: String? = null,
    var paymentMode: String? = null,
    var isLookUp: Boolean? = false,
    var emiInstallmentId: List<String>? = null,
    var emiLoanExtension: Boolean? = null,
    val last: Boolean? = null,
    val days: String? = null,
    var loanType: String? = null,
    var isPrepayment: Boolean? = null,
    var amount: String? = null,
    var lenderId: Long? = null,
    var loanIds:List<Long>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable stores each object's class name with its data, and the reader resolves
        // that class through this class's classloader.
        dest.writeParcelable(aggregator, flags)
        dest.writeParcelable(repayAggregator, flags)
        dest.writeString(loanStatus)
        // For example, overdue = true writes 1 then 1, false writes 1 then 0, and null writes a
        // single 0 with no second int.
        overdue?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(part)
        dest.writeString(extensionDay)
        dest.writeString(upiAppPackage)
        dest.writeString(upiAppName)
        // isUpiIntent cannot be null, so it takes one int with no presence flag, and the reader
        // uses a single readInt for it.
        dest.writeInt(if (isUpiIntent) 1 else 0)
        dest.writeString(optionId)
        dest.writeString(loanId)
        dest.writeString(source)
        dest.writeString(paymentMode)
        isLookUp?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeStringList(emiInstallmentId)
        emiLoanExtension?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        last?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(days)
        dest.writeString(loanType)
        isPrepayment?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(amount)
        // lenderId follows its presence flag with an 8-byte long instead of an int, so the reader
        // must use readLong here.
        lenderId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        // loanIds is written as a flag, then a count, then each element; for example [7, 9]
        // becomes 1, 2, 7, 9, and an empty list becomes 1, 0, which reads back as an empty list
        // rather than null.
        loanIds?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { dest.writeLong(it) }
        } ?: dest.writeInt(0)
    }


    companion object CREATOR : Parcelable.Creator<RepaymentData> {
        override fun createFromParcel(parcel: Parcel): RepaymentData {
            // The arguments are positional, so their order must match both the constructor's
            // parameter list and the write order; swapping two reads of the same type would
            // silently assign values to the wrong fields.
            return RepaymentData(
                parcel.readParcelable(RepaymentData::class.java.classLoader),
                parcel.readParcelable(RepaymentData::class.java.classLoader),
                parcel.readString(),
                parcel.readInt().let {
                    // A zero flag means null was written and nothing follows; any nonzero flag
                    // means the next int holds the boolean.
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                },
                parcel.createStringArrayList(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                },
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // The long is read only when the flag is set, mirroring how lenderId was
                        // written.
                        parcel.readLong()
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // size is the count written ahead of the elements; it presizes the
                        // ArrayList and sets exactly how many readLong calls consume the list.
                        val size = parcel.readInt()
                        ArrayList<Long>(size).apply { for (i in 0 until size) add(parcel.readLong()) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RepaymentData?> {
            return arrayOfNulls(size)
        }
    }

}
