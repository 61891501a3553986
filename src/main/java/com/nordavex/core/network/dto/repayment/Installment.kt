/*
 * Holds one repayment installment as received from JSON, with several wire keys mapped onto
 * differently spelled properties, and lets it cross component boundaries as a Parcel.
 * writeToParcel and createFromParcel must walk the fields in the same order. Each nullable
 * non-string field is guarded by a leading int flag. The nested amount and le objects hand the
 * Parcel to their own writers and creators at their point in the sequence.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Installment(
    @SerializedName("instalmentId") val installmentId: String?,
    @SerializedName("instalmentCode") val installmentCode: String?,
    @SerializedName("paymentStatus") val paymentStatus: String?,
    @SerializedName("paymentStatusForColor") val paymentStatusForColor: String?,
    @SerializedName("isPayable") val isPayable: Boolean?,
    @SerializedName("bounceCharges") val bounceCharges: String?,
    @SerializedName("repaymentFee") val repaymentFee: String?,
    @SerializedName("dueDate") val dueDate: String?,
    @SerializedName("installmentName") val installmentName: String?,
    @SerializedName("statusMsg") val statusMsg: String?,
    @SerializedName("paymentDate") val paymentDate: String?,
    @SerializedName("amount") val amount: InstallmentAmount?,
    @SerializedName("installmentMandateCharges") val aggrMandateCharges: String?,
    @SerializedName("le") val le: LoanExtension?,
    @SerializedName("instalmentAmount") val instalmentAmount: String?
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(installmentId)
        dest.writeString(installmentCode)
        dest.writeString(paymentStatus)
        dest.writeString(paymentStatusForColor)
        // A nullable Boolean takes up to two ints: a presence flag and then the value. False
        // writes 1, 0, and null writes only 0, so the reader can restore all three states.
        if (isPayable==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPayable) 1 else 0)
        }
        dest.writeString(bounceCharges)
        dest.writeString(repaymentFee)
        dest.writeString(dueDate)
        dest.writeString(installmentName)
        dest.writeString(statusMsg)
        dest.writeString(paymentDate)
        // The nested object writes itself inline into the same Parcel after a 1 flag. Any change
        // to its layout shifts every field read after it.
        if (amount!=null) {
            dest.writeInt(1)
            amount.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(aggrMandateCharges)
        if (le!=null) {
            dest.writeInt(1)
            le.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(instalmentAmount)
    }

    companion object CREATOR : Parcelable.Creator<Installment> {
        /**
         * Arguments are read by position and must follow writeToParcel's sequence. The amount
         * check tests ==0 and the le check tests !=0, but both read the flag the writer put just
         * before the nested object.
         */
        override fun createFromParcel(source: Parcel): Installment {
            return Installment(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt()==0) null else source.readInt()!=0,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt()==0) null else InstallmentAmount.CREATOR.createFromParcel(source),
                source.readString(),
                if (source.readInt()!=0) LoanExtension.createFromParcel(source) else null,
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<Installment?> {
            return arrayOfNulls(size)
        }
    }
}
