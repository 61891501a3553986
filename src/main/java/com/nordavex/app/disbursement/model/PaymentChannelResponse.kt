package com.nordavex.app.disbursement.model

import com.google.gson.annotations.SerializedName

/**
 * The loan the request made: its id (numeric, the details screen reads it as a Long), amount and tenure.
 */
data class PaymentChannelResponse(
    @SerializedName("loan_id") val loanId: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("is_loan_approve") val isLoanApproved: String? = null,
    @SerializedName("contract_url") val contractUrl: String? = null,
    @SerializedName("month") val month: Int? = null,
    @SerializedName("message") val message: String? = null,
)

/**
 * The answer to the loan request: the loan under data, or, when refused, the block code as message and
 * the reason under errors (title and description).
 */
data class DisbursalRequestResponse(
    @SerializedName("data") val data: PaymentChannelResponse? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error_message") val errorMessage: String? = null,
    @SerializedName("errors") val errors: List<DisbursalError>? = null,
) {
    data class DisbursalError(
        @SerializedName("key") val key: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
    )
}
