/*
 * Maps the disbursal JSON payload to properties through Gson, linking snake_case keys to camelCase
 * names. Credit limits arrive as a mix of Int and String types.
 */
package app.loan

import com.google.gson.annotations.SerializedName

/**
 * Fields declared var can be reassigned after parsing. The AutoPay() default applies only when a
 * caller omits autoPay. creditAccelerator reads the career_accelerator_activated key.
 */
data class DisburseProductData(
    @SerializedName("available_credit_limit")
    var availableCreditLimit: Int?,
    val products: List<LoanProduct>,
    @SerializedName("emi_products")
    val emiProducts: List<LoanProduct>,
    @SerializedName("three_month")
    val threeMonth: String?,
    @SerializedName("total_credit_limit")
    var totalCreditLimit: String?,
    @SerializedName("two_month")
    val twoMonth: String?,
    @SerializedName("user_details")
    val userDetails: UserDetails,
    @SerializedName("total_credit_booster_limit")
    var totalCreditBoosterLimit: Int?,
    @SerializedName("is_eligible_for_credit_booster")
    var isEligibleForCreditBooster: Boolean?,
    @SerializedName("total_amount")
    var totalAmount: Int?,
    @SerializedName("limit_increase_consent")
    val limitIncreaseConsent: LimitIncreaseConsent?,
    @SerializedName("career_accelerator_activated")
    val creditAccelerator: CareerAcceleratorData?,
    @SerializedName("autopay")
    var autoPay: AutoPay? = AutoPay(),
    @SerializedName("jobs_token")
    val jobToken: String?
)
