/*
 * Gson model for an AutoPay configuration reply: an optional Data holds five lists read from
 * snake_case keys, and a list or any of its elements may be null.
 */
package autopay

import com.google.gson.annotations.SerializedName

data class AutoPayConfigData(
    @SerializedName("data")
    val `data`: Data? = null
) {
    data class Data(
        @SerializedName("is_enabled")
        val isEnabled: List<String?>? = null,
        @SerializedName("loan_type")
        val loanType: List<String?>? = null,
        @SerializedName("repay_type")
        val repayType: List<String?>? = null,
        @SerializedName("profession_id")
        val professionId: List<Int?>? = null,
        @SerializedName("approval_status")
        val approvalStatus: List<Int?>? = null
    ) {
        /**
         * Prints all five lists under their Kotlin names, not their JSON keys.
         */
        override fun toString(): String {
            return "Data(isEnabled=$isEnabled, loanType=$loanType, repayType=$repayType, " +
                    "professionId=$professionId, approvalStatus=$approvalStatus)"
        }
    }
}
