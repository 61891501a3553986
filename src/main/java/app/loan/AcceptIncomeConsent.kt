/*
 * Models the JSON reply to accepting income consent, which Gson fills through the SerializedName
 * keys. The outer type holds a code and a data block, and that block holds credit figures and
 * acceptance UI text. Every field is nullable, so a missing key leaves null rather than failing.
 */
package app.loan

import app.network.ApiErrorResponse
import com.google.gson.annotations.SerializedName

/**
 * Extends ApiErrorResponse, so it can be passed wherever that type is expected.
 */
data class AcceptIncomeConsent(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val incomeConsentData: Data?
) : ApiErrorResponse() {
    /**
     * No total here is computed from the others; each limit is read as sent.
     */
    data class Data(
        @SerializedName("available_credit_limit")
        val availableCreditLimit: Int?,
        @SerializedName("consent_accept_ui")
        val consentAcceptUi: ConsentAcceptUi?,
        @SerializedName("is_eligible_for_credit_booster")
        val isEligibleForCreditBooster: Boolean?,
        @SerializedName("total_amount")
        val totalAmount: Int?,
        @SerializedName("total_credit_booster_limit")
        val totalCreditBoosterLimit: Int?,
        @SerializedName("total_credit_limit")
        val totalCreditLimit: Int?,
        @SerializedName("from")
        val from: String?
    ) {
        /**
         * Amount and text for the acceptance screen; any of them may be null.
         */
        data class ConsentAcceptUi(
            @SerializedName("amount")
            val amount: Int?,
            @SerializedName("description")
            val description: String?,
            @SerializedName("title")
            val title: String?
        )
    }
}
