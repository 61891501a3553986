/*
 * Eligibility response whose data key holds a nested status, message and message_code flag,
 * alongside the message strings inherited from MessageResponse.
 */
package app.error.model

import com.google.gson.annotations.SerializedName

/**
 * @brief Model class for fetching eligibility response
 */
data class ScholarshipEligibility(@SerializedName("data") val scholarshipEligible: ScholarshipEligible?) :MessageResponse(){

    data class ScholarshipEligible(
        @SerializedName("status") val status:String?,
        @SerializedName("message") val message:String?,
        @SerializedName("message_code") val message_code:Boolean?
    )
}
