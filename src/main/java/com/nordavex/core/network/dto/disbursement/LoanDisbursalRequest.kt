/*
 * Holds the data for a loan disbursal request as one Gson-mapped data class, where each
 * @SerializedName maps a Kotlin property to its JSON key, including keys spelled differently from
 * the property. Amounts, fees and rates are kept as strings, and segment, insurance-selection and
 * career-accelerator values are integers. The class has no methods of its own beyond those Kotlin
 * generates for data classes.
 */
package com.nordavex.core.network.dto.disbursement

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoanDisbursalRequest(

    @SerializedName("bank_id")
    val bankId: String? = null,
    @SerializedName("bank_validation_status")
    val bankValidationStatus: String? = null,
    @SerializedName("fk_payment_type_id")
    val paymentTypeId: String? = "1",
    @SerializedName("fk_profession_type_id")
    val professionTypeId: String? = "1",
    @SerializedName("payment_channel_id")
    val paymentChannelId: String? = "1",
    @SerializedName("loan_version")
    val loanVersion: String? = null,
    @SerializedName("location_data")
    val locationData: String? = null,
    @SerializedName("opt_for_bank")
    val optForBank: String? = "N",
    @SerializedName("version_name")
    val versionName: String? = null,
    @SerializedName("version_code")
    val versionCode: String? = null,
    @SerializedName("device_uid")
    val deviceUid: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("tenure")
    val tenure: Int = 0,
    @SerializedName("is_afi_enabled")
    val isAfiEnabled: Boolean = false,
    @SerializedName("is_alternate_number_enabled")
    val isAlternateNumberEnabled: Boolean = false,
    @SerializedName("product_variant_id")
    val productVariantId: String? = null,
    @SerializedName("coupon_code")
    var couponCode: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("total_deduction")
    var totalDeduction: String? = null,
    @SerializedName("insurance")
    var insurance: String? = null,
    @SerializedName("upfrontFee")
    var upfrontFee: String? = null,
    @SerializedName("gSTinPercentage")
    var gstInPercentage: String? = null,
    @SerializedName("disburment_amount")
    var disbursementAmount: String? = null,
    @SerializedName("interest")
    var interest: String? = null,
    @SerializedName("roi")
    var roi: String? = null,
    @SerializedName("total_amount_payable")
    var totalAmountPayable: String? = null,
    @SerializedName("segment_id")
    val segmentId: Int? = null,
    @SerializedName("segment_name")
    val segmentName: String? = null,
    @SerializedName("vkyc_enabled")
    var vkycEnabled: Boolean? = null,
    @SerializedName("totalFee")
    var totalFee: String? = null,
    @SerializedName("preference")
    val preference: String? = null,
    @SerializedName("is_insurance_selected")
    val isInsuranceSelected: Int?,
    @SerializedName("insurance_price_version")
    val insurancePriceVersion: String? = null,
    @SerializedName("is_career_accelerator_enabled")
    val isCareerAcceleratorEnabled: Int? = 0,
    @SerializedName("is_career_accelerator_subscribed")
    val isCareerAcceleratorSubscribed: Int? = 0
)
