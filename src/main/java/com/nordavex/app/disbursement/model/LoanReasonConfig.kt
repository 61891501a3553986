package com.nordavex.app.disbursement.model

import com.google.gson.annotations.SerializedName

/**
 * The remote config "loan_reason_config": the uses of the money a user may pick on the loan details
 * screen, one list per profession type.
 */
data class LoanReasonConfig(
    @SerializedName("data") val data: List<LoanReason?>? = null,
) {
    data class LoanReason(
        @SerializedName("type") val type: String? = null,
        @SerializedName("values") val values: List<String>? = null,
    )
}
