/*
 * Gson-mapped credit-limit response with available and total limits and a nested eligibility
 * block, all nullable, so absent keys stay null.
 */
package com.nordavex.core.network.dto.creditlimitmanager

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AvailableCreditLimitResponse(
    @SerializedName("availableCreditLimit") val availableCreditLimit: Int?=null,
    @SerializedName("totalCreditLimit") val totalCreditLimit: Int?=null,
    @SerializedName("creditLimitIncreaseEligibility") val creditLimitIncreaseEligibility: CreditLimitIncreaseEligibility?=null) {
    @Keep
    data class CreditLimitIncreaseEligibility(
        @SerializedName("isEligible") val isEligible: Boolean? = null,
        @SerializedName("referenceId") val referenceId: String? = null,
        @SerializedName("tempCreditLimit") val tempCreditLimit: Int? = null,
        @SerializedName("isInitialCreditLimit") val isInitialCreditLimit: Boolean? = null
    ) {
        /**
         * True only when both flags are exactly true; null counts as false, so isEligible true
         * with isInitialCreditLimit null returns false.
         */
        fun isEligibleForInitialCLI(): Boolean {
            return isEligible == true && isInitialCreditLimit == true
        }
    }
}
