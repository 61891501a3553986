package com.nordavex.core.network.dto.disbursement.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One amount the user may borrow, with the tenures offered for it; productName names its tab
 * ("EMI", "One Payment").
 */
@Keep
data class DisbursementProduct(
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("repayment_type")
    val repaymentType: String? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("tenure")
    val tenure: List<TenureOption> = emptyList(),
)
