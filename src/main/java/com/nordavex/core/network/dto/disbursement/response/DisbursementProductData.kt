package com.nordavex.core.network.dto.disbursement.response

import androidx.annotation.Keep
import app.loan.AutoPay
import com.google.gson.annotations.SerializedName

/**
 * The products the user may take (disbursement-external-bff/list-products): the credit limits, the
 * bullet products, the EMI products and the quick payments (VIP), whether the user has already had a
 * quick payment, and whether three-month tenures are open ("N" when not).
 */
@Keep
data class DisbursementProductData(
    @SerializedName("available_credit_limit")
    val availableCreditLimit: Int? = null,
    @SerializedName("total_credit_limit")
    val totalCreditLimit: String? = null,
    @SerializedName("products")
    val products: List<DisbursementProduct>? = null,
    @SerializedName("emi_products")
    val emiProducts: List<DisbursementProduct>? = null,
    @SerializedName("vip_products")
    val vipProducts: List<DisbursementProductItem>? = null,
    @SerializedName("is_quick_payment_completed")
    val isQuickPaymentCompleted: Boolean = false,
    @SerializedName("three_month")
    val threeMonth: String? = null,
    @SerializedName("autopay")
    val autoPay: AutoPay? = null,
)
