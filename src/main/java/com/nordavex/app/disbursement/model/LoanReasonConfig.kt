package com.nordavex.app.disbursement.model

import com.google.gson.annotations.SerializedName

/**
 * The remote config "loan_reason_config": the uses of the money a user may pick on the loan details
 * screen, one list per profession type (1 student, 2 salaried in bank, 3 salaried in cash,
 * 4 self-employed).
 */
data class LoanReasonConfig(
    @SerializedName("data") val data: List<LoanReason?>? = null,
) {
    data class LoanReason(
        @SerializedName("type") val type: Int? = null,
        @SerializedName("values") val values: List<String>? = null,
    )
}
