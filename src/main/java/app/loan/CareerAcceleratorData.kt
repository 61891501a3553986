/*
 * Models a career-accelerator payload read with Gson, where each @SerializedName binds a property
 * to its snake_case JSON key and each of the four top-level lists may be null. The nested classes
 * all carry a non-null expiryOn string, while their enable or subscription flags are nullable
 * Booleans.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class CareerAcceleratorData(
    @SerializedName("subscription_details")
    var subscriptionDetails: List<SubscriptionData>?,
    @SerializedName("gpt_interview_details")
    var gptInterviewDetails: List<GptInterviewDetails>?,
    @SerializedName("career_guidance_details")
    var careerGuidanceDetails: List<CareerGuidanceData>?,
    @SerializedName("funngro_details")
    var funngroDetails: List<FunngrowDetails>?
){
    /**
     * bannerImage is filled from the key opted_banner, so renaming the property is safe but
     * changing that key is not.
     */
    data class SubscriptionData(
        @SerializedName("subscribed")
        val subscribed: Boolean?,
        @SerializedName("expiry_on")
        val expiryOn: String,
        @SerializedName("opted_out")
        val optedOut: Boolean?,
        @SerializedName("opted_banner")
        val bannerImage: String?
    )
    /**
     * availableAttempts is kept as text, so callers must parse it before comparing counts.
     */
    data class GptInterviewDetails(
        @SerializedName("is_interview_enabled")
        val isInterviewEnabled: Boolean?,
        @SerializedName("expiry_on")
        val expiryOn: String,
        @SerializedName("available_attempts")
        val  availableAttempts: String
    )

    data class CareerGuidanceData(
        @SerializedName("is_career_guidance_enabled")
        val isCareerGuidanceEnabled: Boolean?,
        @SerializedName("expiry_on")
        val expiryOn: String,
        @SerializedName("available_attempts")
        val  availableAttempts: String
    )

    /**
     * Shares the exact three-field shape of GptInterviewDetails and CareerGuidanceData, differing
     * only in the enabled flag's key.
     */
    data class FunngrowDetails(
        @SerializedName("is_funngro_enabled")
        val isFunngroEnabled: Boolean?,
        @SerializedName("expiry_on")
        val expiryOn: String,
        @SerializedName("available_attempts")
        val  availableAttempts: String
    )
}
