/*
 * Holds one upcoming installment as parsed from JSON under the serialized names and lets it travel
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order. Nullable booleans and the
 * schedule list carry a leading presence flag. Nested RepaymentSchedule and Aggregator values use
 * their own parcel code, so any change to field order must be made on both sides.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UpcomingInstallment(
    @SerializedName("installmentId") val installmentId: String?,
    @SerializedName("installmentNumber") val installmentNumber: String?,
    @SerializedName ("installmentAmount") var installmentAmount: String?,
    @SerializedName("prepaymentFeeApplicable") var prepaymentFeeApplicable: Boolean?,
    @SerializedName("isAmountStrikeoff") var isAmountStrikeoff: Boolean?,
    @SerializedName("repaymentSchedule") var repaymentSchedule: List<RepaymentSchedule>? = null,
    @SerializedName("aggregator") var aggregator: Aggregator,
    @SerializedName("status") var status: String?,
    @SerializedName("statusStr") var statusStr: String?,
    @SerializedName("bounceCharges") var bounceCharges: String?,
    @SerializedName("borrowerEmiAmount") var borrowerEmiAmount: String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(installmentId)
        writeString(installmentNumber)
        writeString(installmentAmount)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        prepaymentFeeApplicable?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
        isAmountStrikeoff?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
        // Writes the flag, then the size, then each element, so a null list (a single 0) stays
        // distinct from an empty list (1 then 0) on read.
        repaymentSchedule?.let { list ->
            writeInt(1)
            writeInt(list.size)
            list.forEach { it.writeToParcel(this, flags) }
        } ?: writeInt(0)
        // Aggregator is non-null, so it gets no presence flag, and its own reader must consume
        // exactly what this writes.
        aggregator.writeToParcel(this, flags)
        writeString(status)
        writeString(statusStr)
        writeString(bounceCharges)
        writeString(borrowerEmiAmount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpcomingInstallment> {
        override fun createFromParcel(parcel: Parcel): UpcomingInstallment {
            val installmentId = parcel.readString()
            val installmentNumber = parcel.readString()
            val installmentAmount = parcel.readString()
            // The second int is read only when the flag is nonzero, which mirrors the one-int or
            // two-int layout written above.
            val prepaymentFeeApplicable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isAmountStrikeoff = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val repaymentSchedule = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<RepaymentSchedule>(size).apply {
                    // Every element reads its own fields from the shared parcel in sequence, so
                    // the parcel position advances past the whole list.
                    repeat(size) { add(RepaymentSchedule.CREATOR.createFromParcel(parcel)) }
                }
            }
            val aggregator = Aggregator.CREATOR.createFromParcel(parcel)
            // The last four strings are read inside the argument list, whose left-to-right
            // evaluation matches the write order status, statusStr, bounceCharges,
            // borrowerEmiAmount.
            return UpcomingInstallment(
                installmentId,
                installmentNumber,
                installmentAmount,
                prepaymentFeeApplicable,
                isAmountStrikeoff,
                repaymentSchedule,
                aggregator,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpcomingInstallment?> {
            return arrayOfNulls(size)
        }
    }
}
