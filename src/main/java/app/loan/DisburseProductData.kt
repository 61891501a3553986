package app.loan

import wi.b_2

/**
 * Credit limits mix types: availableCreditLimit and totalCreditBoosterLimit are Int?,
 * totalCreditLimit is String?. Only autoPay has a default, an empty AutoPay(). The product lists
 * and userDetails are non-null.
 */
data class DisburseProductData(
    @b_2("available_credit_limit")
    var availableCreditLimit: Int?,
    val products: List<LoanProduct>,
    @b_2("emi_products")
    val emiProducts: List<LoanProduct>,
    @b_2("three_month")
    val threeMonth: String?,
    @b_2("total_credit_limit")
    var totalCreditLimit: String?,
    @b_2("two_month")
    val twoMonth: String?,
    @b_2("user_details")
    val userDetails: UserDetails,
    @b_2("total_credit_booster_limit")
    var totalCreditBoosterLimit: Int?,
    @b_2("is_eligible_for_credit_booster")
    var isEligibleForCreditBooster: Boolean?,
    @b_2("total_amount")
    var totalAmount: Int?,
    @b_2("limit_increase_consent")
    val limitIncreaseConsent: LimitIncreaseConsent?,
    @b_2("career_accelerator_activated")
    val creditAccelerator: CareerAcceleratorData?,
    @b_2("autopay")
    var autoPay: AutoPay? = AutoPay(),
    @b_2("jobs_token")
    val jobToken: String?
)
