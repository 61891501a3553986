/*
 * Holds one loan record that Gson builds from JSON and that can be passed between Android
 * components as a Parcelable. Gson fills the constructor properties from the keys named in each
 * SerializedName annotation. writeToParcel flattens them in declaration order, and the Parcel
 * constructor reads them back in exactly that order. Nested objects, the deductions list and the
 * Boolean are each preceded by an int presence flag, while plain strings rely on Parcel's own null
 * handling. Any property that is added, removed or reordered must change in writeToParcel and the
 * Parcel constructor together, or every later field reads from the wrong offset.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Money, date and count values are kept as nullable Strings exactly as received, so callers must
 * parse and check them before any arithmetic. The key "30-31" is not a legal Kotlin identifier, so
 * its annotation binds it to thirty_days. installments is the only list property typed as
 * non-null.
 */
data class LoanData(
        @SerializedName("id")
        val id: String?,
        @SerializedName("loan_type")
        val loanType: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("balance")
        val balance: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("status_str")
        val status_str: String?,
        @SerializedName("requested_on")
        val requested_on: String?,
        @SerializedName("due_on")
        val due_on: String?,
        @SerializedName("paid_on")
        val paid_on: String?,
        @SerializedName("principle")
        val principle: String?,
        @SerializedName("total_conv_fees")
        val total_conv_fees: String?,
        @SerializedName("conv_fees")
        val conv_fees: String?,
        @SerializedName("cgst")
        val cgst: String?,
        @SerializedName("sgst")
        val sgst: String?,
        @SerializedName("interest")
        val interest: String?,
        @SerializedName("mcoins")
        val mcoins: String?,
        @SerializedName("net_interest")
        val net_interest: String?,
        @SerializedName("penalty")
        val penalty: String?,
        @SerializedName("payable")
        val payable: String?,
        @SerializedName("paid")
        val paid: String?,
        @SerializedName("le")
        val le: LoanExtension?,
        @SerializedName("covid")
        val covid: Covid?,
        @SerializedName("parts")
        val parts: Parts?,
        @SerializedName("penalty_cap")
        val penalty_cap: PenaltyCap?,
        @SerializedName("30-31")
        val thirty_days: ThirtyDays?,
        @SerializedName("deductions")
        val deductions: List<Deductions>?,
        @SerializedName("fees_adjusted")
        val feesAdjusted: FeesAdjusted?,
        @SerializedName("look_up")
        val lookUp: LookUp?,
        @SerializedName("balance_penalty")
        val balancePenalty: String?,
        @SerializedName("aggregator")
        val aggregator: Aggregator?,
        @SerializedName("banner_image")
        val bannerImage:String?,
        @SerializedName("installments")
        val installments:List<Installment>,
        @SerializedName("interest_percent")
        val interestPercent:String?,
        @SerializedName("loan_tenure")
        val loanTenure:String?,
        @SerializedName("installment_paid_count")
        val installmentPaidCount:String?,
        @SerializedName("total_outstanding_amount")
        val totalOutstandingAmount:String?,
        @SerializedName("total_paid_amount")
        val totalPaidAmount:String?,
        @SerializedName("is_paid_in_look_up")
        val isPaidInLookUp:Boolean?,
        @SerializedName("emi_details_message")
        val emiDetailsMessage:String?,
        @SerializedName("career_accelerator")
        val careerAccelerator: CareerAccelerator?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag, matching writeToParcel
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
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else LoanExtension.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Covid.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Parts.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PenaltyCap.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ThirtyDays.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                ArrayList<Deductions>(count).apply {
                    // The count is read right after the presence flag. A list of two deductions
                    // therefore arrives as 1, 2 and then two item payloads, and each
                    // createFromParcel call consumes one payload in turn.
                    repeat(count) { add(Deductions.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else FeesAdjusted.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else LookUp.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Aggregator.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt().let { count ->
                ArrayList<Installment>(count).apply {
                    // Installments carry no presence flag, so the first int is already the count.
                    // An empty list arrives as a single 0, and the result here is always a
                    // non-null list.
                    repeat(count) { add(Installment.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else CareerAccelerator.CREATOR.createFromParcel(parcel)
    ) {
    }


    // The order of these writes is the wire format. Each write pairs with the argument at the same
    // position in the Parcel constructor, and flags is passed unchanged to every nested
    // writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so these nullable strings need no separate flag.
        parcel.writeString(id)
        parcel.writeString(loanType)
        parcel.writeString(code)
        parcel.writeString(balance)
        parcel.writeString(status)
        parcel.writeString(status_str)
        parcel.writeString(requested_on)
        parcel.writeString(due_on)
        parcel.writeString(paid_on)
        parcel.writeString(principle)
        parcel.writeString(total_conv_fees)
        parcel.writeString(conv_fees)
        parcel.writeString(cgst)
        parcel.writeString(sgst)
        parcel.writeString(interest)
        parcel.writeString(mcoins)
        parcel.writeString(net_interest)
        parcel.writeString(penalty)
        parcel.writeString(payable)
        parcel.writeString(paid)
        if (le == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            le.writeToParcel(parcel, flags)
        }
        if (covid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            covid.writeToParcel(parcel, flags)
        }
        if (parts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parts.writeToParcel(parcel, flags)
        }
        if (penalty_cap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            penalty_cap.writeToParcel(parcel, flags)
        }
        if (thirty_days == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thirty_days.writeToParcel(parcel, flags)
        }
        // Deductions write the presence flag and then the size before the items, which matches the
        // two reads the constructor performs for this list.
        if (deductions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deductions.size)
            for (deduction in deductions) {
                deduction.writeToParcel(parcel, flags)
            }
        }
        if (feesAdjusted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            feesAdjusted.writeToParcel(parcel, flags)
        }
        if (lookUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lookUp.writeToParcel(parcel, flags)
        }
        parcel.writeString(balancePenalty)
        if (aggregator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            aggregator.writeToParcel(parcel, flags)
        }
        parcel.writeString(bannerImage)
        // No presence flag is written here, because the constructor reads this int directly as the
        // count.
        parcel.writeInt(installments.size)
        installments.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeString(interestPercent)
        parcel.writeString(loanTenure)
        parcel.writeString(installmentPaidCount)
        parcel.writeString(totalOutstandingAmount)
        parcel.writeString(totalPaidAmount)
        // The Boolean takes up to two ints. Null writes 0, true writes 1 then 1, and false writes
        // 1 then 0. The constructor turns the second int back into a Boolean by comparing it with
        // zero.
        if (isPaidInLookUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPaidInLookUp) 1 else 0)
        }
        parcel.writeString(emiDetailsMessage)
        // This is the last value written, and the constructor's last argument reads this flag. New
        // fields therefore belong after it on both sides.
        if (careerAccelerator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            careerAccelerator.writeToParcel(parcel, flags)
        }
    }


    // Returning 0 declares that the flattened data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoanData> {
            // Delegates to the secondary constructor, so the read order is defined in one place.
            override fun createFromParcel(parcel: Parcel) = LoanData(parcel)

            // The array comes back filled with nulls for the caller to populate.
            override fun newArray(size: Int): Array<LoanData?> = arrayOfNulls(size)

        }
    }
}
