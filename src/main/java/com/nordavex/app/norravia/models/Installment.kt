/*
 * Describes one installment as Gson maps it from JSON and carries it through a Parcel, nesting an
 * InstallmentAmount. The Parcel constructor and writeToParcel must stay in lockstep: both walk the
 * fields in declaration order, and both encode the nullable Boolean and the nullable amount as an
 * int presence flag followed by the value.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Installment(
    @SerializedName("instalment_id")
    val installmentId: String?,
    @SerializedName("instalment_code")
    val installmentCode: String?,
    @SerializedName("payment_status")
    val paymentStatus: String?,
    @SerializedName("payment_status_for_color")
    val paymentStatusForColor: String?,
    @SerializedName("is_payable")
    val isPayable: Boolean?,
    @SerializedName("repayment_fee")
    val repaymentFee: String?,
    @SerializedName("due_date")
    val dueDate: String?,
    @SerializedName("installment_name")
    val installmentName: String?,
    @SerializedName("payment_date")
    val paymentDate: String?,
    @SerializedName("amount")
    val amount: InstallmentAmount?,
    @SerializedName("installment_mandate_charges")
    val aggrMandateCharges: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag first, then the value itself
        parcel.readInt().let {
            // The value int is read only after a non-zero flag: ints 1, 0 give false, while a lone
            // 0 gives null and reads nothing further.
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A non-zero flag means the amount's fields follow inline, so InstallmentAmount's
            // constructor reads them from the current parcel position.
            if (it != 0) {
                InstallmentAmount(parcel)
            } else {
                null
            }

        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(installmentId)
        parcel.writeString(installmentCode)
        parcel.writeString(paymentStatus)
        parcel.writeString(paymentStatusForColor)
        // A null value writes a single 0, and a present one writes 1 and then 1 or 0, so the
        // reader can tell null apart from false.
        isPayable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(repaymentFee)
        parcel.writeString(dueDate)
        parcel.writeString(installmentName)
        parcel.writeString(paymentDate)
        if (amount != null) {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(aggrMandateCharges)

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Installment> {
        override fun createFromParcel(parcel: Parcel): Installment = Installment(parcel)

        override fun newArray(size: Int): Array<Installment?> = arrayOfNulls(size)
    }
}
