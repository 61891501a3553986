/*
 * Gson model for an insurance policy's display details, with a nested type for covered scenarios.
 * Every field is nullable, so callers must handle null on each one. @Keep stops shrinking from
 * stripping these classes and their members, which Gson finds by reflection. insurerLogo is the
 * only var, so it is the one property that can be reassigned after parsing.
 */
package com.nordavex.core.network.dto.thinlayer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InsuranceInfo(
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
    val terms : String?
) {
    @Keep
    data class InsuranceCoveredScenario(
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("heading")
        val heading: String?,
        @SerializedName("subheading")
        val subheading: String?
    ) {
        override fun toString(): String {
            return "InsuranceCoveredScenario(icon=$icon, heading=$heading, subheading=$subheading)"
        }
    }

    /**
     * Shows coveredScenario through each element's own toString above.
     */
    override fun toString(): String {
        return "InsuranceInfo(policyName=$policyName, policyIcon=$policyIcon, insurerName=$insurerName, insurerLogo=$insurerLogo, policyPeriod=$policyPeriod, policyCoverage=$policyCoverage, insurancePremium=$insurancePremium, coveredScenario=$coveredScenario, steps=$steps, terms=$terms)"
    }

}
