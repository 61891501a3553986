/*
 * Request body Gson writes with snake_case keys; every field defaults to null, allowing
 * construction empty and later filling.
 */
package kyc2

import com.google.gson.annotations.SerializedName

data class KycVeroffCheckRequestModel (
    @SerializedName("pass_key") var passKey: String? = null,
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("kyc_number") var kycNumber: String? = null,
    @SerializedName("kyc_template_id") var kycTemplateId:Int? = null
    ){
    override fun toString(): String {
        // The prefix spells KYC in capitals, unlike the class name.
        return "KYCVeroffCheckRequestModel(passKey=$passKey, userId=$userId, kycNumber=$kycNumber, kycTemplateId=$kycTemplateId)"
    }
}
