/*
 * Gson model for an insurance info response: an optional payload plus a status code and message.
 * The payload maps snake_case JSON keys onto camel-case properties.
 */
package insurance

import com.google.gson.annotations.SerializedName

data class InsuranceInfoResponse (
    val data: InsuranceInfoData?,
    val code: Int?,
    val message: String?
){
    /**
     * Every property is nullable, so absent JSON keys leave nulls that callers must handle.
     * insurerLogo alone is a var and can be replaced after parsing.
     */
    data class InsuranceInfoData(
        @SerializedName("policy_name")
        val policyName: String?,
        @SerializedName("policy_icon")
        val policyIcon: String?,
        @SerializedName("insurer_name")
        val insurerName: String?,
        @SerializedName("insurer_logo")
        var insurerLogo: String?,
        @SerializedName("policy_period")
        val policyPeriod: String?,
        @SerializedName("policy_coverage")
        val policyCoverage: String?,
        @SerializedName("insurance_premium")
        val insurancePremium: String?,
        @SerializedName("covered_scenario")
        val coveredScenario: List<InsuranceCoveredScenario>?,
        @SerializedName("steps")
        val steps: List<String>?,
        @SerializedName("terms")
        val terms: String?,
    ){

        data class InsuranceCoveredScenario(
            val icon: String?,
            val heading: String?,
            val subheading: String?,
        )
    }
}
