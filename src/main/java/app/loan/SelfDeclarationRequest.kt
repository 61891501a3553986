package app.loan

import com.google.gson.annotations.SerializedName

/**
 * user_bank_id cannot be null and has no SerializedName annotation, unlike insurancePreference.
 */
data class SelfDeclarationRequest(
    val user_bank_id : String,
    @SerializedName("insurance_preference")
    val insurancePreference : String?
)
