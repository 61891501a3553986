package com.nordavex.core.network.dto.disbursement.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A quick payment (VIP product): an amount with its tenures.
 */
@Keep
data class DisbursementProductItem(
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("repayment_type")
    val repaymentType: String? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("tenure")
    val tenure: List<QuickPaymentTenure> = emptyList(),
)
