package app.loan

import app.network.ApiErrorResponse
import wi.b_2

/**
 * Extends ApiErrorResponse, so one type serves both outcomes; code and data are nullable, so
 * either may be missing.
 */
data class AcceptIncomeConsent(
    @b_2("code")
    val code: Int?,
    @b_2("data")
    val incomeConsentData: Data?
) : ApiErrorResponse() {
    /**
     * Every field here is nullable, so callers must handle each value being absent.
     */
    data class Data(
        @b_2("available_credit_limit")
        val availableCreditLimit: Int?,
        @b_2("consent_accept_ui")
        val consentAcceptUi: ConsentAcceptUi?,
        @b_2("is_eligible_for_credit_booster")
        val isEligibleForCreditBooster: Boolean?,
        @b_2("total_amount")
        val totalAmount: Int?,
        @b_2("total_credit_booster_limit")
        val totalCreditBoosterLimit: Int?,
        @b_2("total_credit_limit")
        val totalCreditLimit: Int?,
        @b_2("from")
        val from: String?
    ) {
        data class ConsentAcceptUi(
            @b_2("amount")
            val amount: Int?,
            @b_2("description")
            val description: String?,
            @b_2("title")
            val title: String?
        )
    }
}
