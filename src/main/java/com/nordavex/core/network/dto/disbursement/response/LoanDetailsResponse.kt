package com.nordavex.core.network.dto.disbursement.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A requested loan as the loan details screen shows it: the amount, the product variant's tenure,
 * the repayment schedule and the bank account it is paid into. Every field may be absent.
 */
@Keep
data class LoanDetailsResponse(
    @SerializedName("loan_id") val loanId: String? = null,
    @SerializedName("principal_amount") val principalAmount: String? = null,
    @SerializedName("loan_type") val loanType: String? = null,
    @SerializedName("variant_details") val variantDetails: VariantDetails? = null,
    @SerializedName("repayment_schedule") val repaymentSchedule: Schedule? = null,
    @SerializedName("bank_details") val bankDetails: BankDetails? = null
) {
    /** tenure is the number of months (or days for quick payments), tenureText its label. */
    @Keep
    data class VariantDetails(
        @SerializedName("tenure") val tenure: String? = null,
        @SerializedName("tenure_text") val tenureText: String? = null
    )

    @Keep
    data class Schedule(
        @SerializedName("repayment_amount") val repaymentAmount: String? = null,
        @SerializedName("first_repayment_date") val firstRepaymentDate: String? = null,
        @SerializedName("discount_message") val discountMessage: String? = null,
        @SerializedName("installments") val installments: List<Emis.InstallmentsItem>? = null
    )

    @Keep
    data class BankDetails(
        @SerializedName("bank_name") val bankName: String? = null
    )
}
