package com.nordavex.app.home.getcash.model

import com.google.gson.annotations.SerializedName
import income.consent.IncomeConsentData

/**
 * What the loan request screen knows of the approved user (thinlayer/loan-config): the plan
 * versions of each product tab, the quick-pay version and its GIF, the product types the user may
 * take, the coupon and annual-rate switches and the tab to open (data). The household income
 * consent answer comes in the same shape, its sheet's data under raws.
 */
data class UserProfileApproved(
    var data: Data? = null,
    val raws: IncomeConsentData? = null,
) {
    data class Data(
        @SerializedName("emi_version")
        val eMIVersion: String? = null,
        @SerializedName("blt_loan_version")
        val bLTLoanVersion: String? = null,
        @SerializedName("vip_loan_version")
        val vIPLoanVersion: String? = null,
        @SerializedName("qp_version")
        val qpVersion: String? = null,
        @SerializedName("qp")
        val qp: QuickPay? = null,
        @SerializedName("product_variant")
        val productVariant: ProductVariant? = null,
        @SerializedName("coupon_enabled")
        val couponEnabled: Boolean? = null,
        @SerializedName("is_coupon_enabled_for_quick_pay")
        val isCouponEnabledForQuickPay: Boolean? = null,
        @SerializedName("is_annual_interest_rate_enable")
        val isAnnualInterestRateEnable: Boolean? = null,
        @SerializedName("tab_to_be_selected")
        val tabToBeSelected: String? = null,
    ) {
        /** The same versions under the names the repayment request reads them by. */
        val EMIVersion: String? @JvmName("emiVersionOfTab") get() = eMIVersion
        val BLTLoanVersion: String? @JvmName("bltLoanVersionOfTab") get() = bLTLoanVersion
        val VIPLoanVersion: String? @JvmName("vipLoanVersionOfTab") get() = vIPLoanVersion
    }

    data class QuickPay(
        @SerializedName("is_gif_enabled")
        val isGifEnabled: Boolean? = null,
    )

    data class ProductVariant(
        @SerializedName("product_types")
        val productTypes: List<String>? = null,
    )
}
