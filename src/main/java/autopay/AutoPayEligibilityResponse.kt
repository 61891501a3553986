package autopay

import com.google.gson.annotations.SerializedName

data class AutoPayEligibilityResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("data") val data: Data? = null,
) {
    /**
     * isMandateEligible stays null when the key is absent, so callers must pick their own
     * fallback.
     */
    data class Data(
        @SerializedName("isMandateEligible") val isMandateEligible: Boolean? = null,
        // Whether the loan can be had only with AutoPay set up; null when the server does not say
        @SerializedName("isMandateMandatory") val isMandateMandatory: Boolean? = null,
    ) {
        override fun toString(): String {
            return "Data(isMandateEligible=$isMandateEligible)"
        }
    }

    override fun toString(): String {
        return "AutoPayEligibilityResponse(code=$code, data=$data)"
    }
}
