package com.nordavex.app.disbursement.model

import com.google.gson.annotations.SerializedName

/**
 * The body of the loan request (thinlayer/loan-disbursal-request): the account the money goes to, the
 * device and location it is asked from, the loan picked and the coupon applied to it. The use of the
 * money is added on the details screen (setUsedMoneyOptions) before the request is sent from there.
 */
data class DisbursalRequestData(
    @SerializedName("bank_id") val selectedBankId: String? = null,
    @SerializedName("bank_validation_status") val bankValidationStatus: String? = null,
    @SerializedName("channel_mobile_number") val secondaryPhoneNumber: String? = null,
    @SerializedName("area_code_id") val areaCodeId: String? = null,
    @SerializedName("city_id") val cityId: String? = null,
    @SerializedName("loan_version") val loanType: String? = null,
    @SerializedName("location_data") val latLong: String? = null,
    @SerializedName("opt_for_bank") val optForBank: String? = null,
    @SerializedName("fk_payment_type_id") val paymentType: String? = null,
    @SerializedName("paytm_fee_available") val seedLinkId: String? = null,
    @SerializedName("selected_money_value") val seedCode: String? = null,
    @SerializedName("imei") val imei: String? = null,
    @SerializedName("common_guid") val commonGuid: String? = null,
    @SerializedName("advertising_id") val advertisingId: String? = null,
    @SerializedName("amount") val loanAmount: String? = null,
    @SerializedName("tenure") val numberOfInstallment: Int = 0,
    @SerializedName("is_permission_synced") val state: Boolean = false,
    @SerializedName("is_afi_enabled") val consentAlreadyTaken: Boolean = false,
    @SerializedName("is_alternate_number_enabled") val consentAvailable: Boolean = false,
    @SerializedName("product_variant_id") val productVariantId: String? = null,
    @SerializedName("coupon_code") val couponCode: String? = null,
    @SerializedName("type") val couponApplied: String? = null,
    @SerializedName("total_deduction") val couponFlag: String? = null,
    @SerializedName("insurance") val mcoinConsumed: String? = null,
    @SerializedName("upfrontFee") val oneTimeFee: String? = null,
    @SerializedName("gSTinPercentage") val gst: String? = null,
    @SerializedName("disburment_amount") val finalPrincipal: String? = null,
    @SerializedName("interest") val finalInterestRate: String? = null,
    @SerializedName("roi") val finalRoi: String? = null,
    @SerializedName("total_amount_payable") val finalRepayment: String? = null,
    @SerializedName("totalFee") val couponTotalFee: String? = null,
    @SerializedName("segment_id") val Segment_id: Int? = null,
    @SerializedName("segment_name") val Segment_name: String? = null,
) {
    @SerializedName("used_money_options")
    private var usedMoneyOptions: String? = null

    fun setUsedMoneyOptions(options: String?) {
        usedMoneyOptions = options
    }
}
