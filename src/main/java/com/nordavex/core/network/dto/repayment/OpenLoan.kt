/*
 * Holds one open loan as received in JSON, mapped by Gson through the SerializedName keys, and
 * lets it travel between Android components as a Parcelable. The Parcel constructor reads values
 * in exactly the order writeToParcel writes them, so the two must change together. A field added,
 * removed or moved in only one of them shifts every later read. Strings go straight through
 * writeString and readString. Nested objects, the nullable Boolean and Int, and both lists write a
 * presence flag first. The list field holds further OpenLoan records, which use this same layout
 * recursively.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Only parts and loanType are non-null. Amounts, dates and most counts are kept as String values,
 * so any arithmetic on them needs parsing first.
 */
data class OpenLoan(
    @SerializedName("loanId")
    val loanId: String?,
    @SerializedName("loanDisbursedTimestamp")
    val loanDisbursedTimeStamp: String?,
    @SerializedName("scheduledEmi")
    val scheduledEmi: String?,
    @SerializedName("totalAmountToBeRepaid")
    val totalAmountTobeRepaid: String?,
    @SerializedName("paymentStatus")
    val paymentStatus: String?,
    @SerializedName("paymentStatusForColor")
    val paymentStatusColor: String?,
    @SerializedName("dueDate")
    val dueDate: String?,
    @SerializedName("tenure")
    val tenure: String?,
    @SerializedName("repaymentDays")
    val repaymentDays: String?,
    @SerializedName("extension")
    val extension: Extension?,
    @SerializedName("parts")
    val parts: Boolean,
    @SerializedName("loanType")
    val loanType: String,
    @SerializedName("loanTypeDisplay")
    val loanTypeDisplay: String?,
    @SerializedName("installmentCount")
    val installmentCount: String?,
    @SerializedName("offerApplicable")
    val offerApplicable: String?,
    @SerializedName("vipDiscountText")
    val vipDiscountText: String?,
    @SerializedName("inLookUp")
    val inLookUp: Boolean?,
    @SerializedName("upcomingInstallment")
    val upcomingInstallment: UpcomingInstallment?,
    @SerializedName("daysOverdue")
    val daysOverdue: String?,
    @SerializedName("noOfInstallmentsOverdue")
    val noOfInstallmentsOverdue: String?,
    @SerializedName("aggrMandateCharges")
    val aggrMandateCharges: String?,
    @SerializedName("mandateChargesWithType")
    val mandateChargesWithType: MandateChargesWithType?,
    @SerializedName("payableBreakout")
    val payableBreakout: List<BltPayableBreakout>?,
    @SerializedName("loanAmount")
    val loanAmount: String?,
    @SerializedName("loansCount")
    val loansCount: Int?,
    @SerializedName("discountedAmountToBeRepaid")
    val discountedAmountToBeRepaid: String?,
    @SerializedName("list")
    val list: ArrayList<OpenLoan>?
) : Parcelable {
    // Nullable values are preceded by an int flag: 0 for null, 1 when a value follows.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Extension.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else UpcomingInstallment.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<MandateChargesWithType>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<BltPayableBreakout>(size).apply {
                // Reads exactly size elements after the flag and the size. For breakouts written
                // as 1, 2 and two element records, this loop runs twice.
                repeat(size) { add(BltPayableBreakout.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<OpenLoan>(size).apply {
                // Each nested loan consumes its whole layout, including its own list, before the
                // next one is read.
                repeat(size) { add(OpenLoan.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loanId)
        parcel.writeString(loanDisbursedTimeStamp)
        parcel.writeString(scheduledEmi)
        parcel.writeString(totalAmountTobeRepaid)
        parcel.writeString(paymentStatus)
        parcel.writeString(paymentStatusColor)
        parcel.writeString(dueDate)
        parcel.writeString(tenure)
        parcel.writeString(repaymentDays)
        if (extension == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extension.writeToParcel(parcel, flags)
        }
        // parts has no flag because it cannot be null. true becomes 1 and false becomes 0, and the
        // reader treats any nonzero int as true.
        parcel.writeInt(if (parts) 1 else 0)
        // The reader applies !! to this string, so a parcel holding null at this position throws
        // when it is read.
        parcel.writeString(loanType)
        parcel.writeString(loanTypeDisplay)
        parcel.writeString(installmentCount)
        parcel.writeString(offerApplicable)
        parcel.writeString(vipDiscountText)
        // The nullable Boolean takes two ints. null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (inLookUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (inLookUp) 1 else 0)
        }
        if (upcomingInstallment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upcomingInstallment.writeToParcel(parcel, flags)
        }
        parcel.writeString(daysOverdue)
        parcel.writeString(noOfInstallmentsOverdue)
        parcel.writeString(aggrMandateCharges)
        if (mandateChargesWithType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mandateChargesWithType.writeToParcel(parcel, flags)
        }
        // A list is written as a flag, then its size, then each element in order. An empty list
        // writes 1 then 0, so it comes back empty rather than null.
        if (payableBreakout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payableBreakout.size)
            payableBreakout.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(loanAmount)
        // This uses the same flag scheme as inLookUp, so a count of 0 writes 1 then 0 and stays
        // distinct from null.
        if (loansCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(loansCount)
        }
        parcel.writeString(discountedAmountToBeRepaid)
        // Each nested loan is written by this same method. The recursion stops at loans whose list
        // is null or empty.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (loan in list) {
                loan.writeToParcel(parcel, flags)
            }
        }
    }

    // Returns 0, declaring that the written data holds no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the Parcelable creator the Android framework looks for.
    // The constructor above also calls it through OpenLoan.CREATOR for nested loans.
    companion object CREATOR : Parcelable.Creator<OpenLoan> {
        override fun createFromParcel(parcel: Parcel): OpenLoan {
            return OpenLoan(parcel)
        }

        /**
         * Supplies a null-filled array of the requested size, which the framework fills when an
         * array of loans is unparceled.
         */
        override fun newArray(size: Int): Array<OpenLoan?> {
            return arrayOfNulls(size)
        }
    }
}
