/*
 * Holds a KYC response that Gson maps from snake_case JSON keys onto mutable nullable properties,
 * and is Serializable so it can go through Java serialization.
 */
package kyc2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Seven parameters have no default, so Kotlin callers must pass them, even as null; the other five
 * default to null. Equals, hashCode and copy still cover all twelve properties.
 */
data class DorlaDexModel(
    @SerializedName("display_message") var messageInfo: String?,
    @SerializedName("support_message") var supportMessage: String?,
    @SerializedName("linked_mobile_number") var linkedMobileNumber: String?,
    @SerializedName("mobile_number") var mobileNumber: String? = null,
    @SerializedName("linked_email_id") var maskedEmail: String?,
    @SerializedName("email_id") var email: String?,
    @SerializedName("kyc_number") var kycNumber: String?,
    @SerializedName("kyc_template_id") var kycTemplateId: Int?,
    @SerializedName("kyc_status") var kycStatus: String? = null,
    @SerializedName("state_name") var stateName: String? = null,
    @SerializedName("okyc_message") var oKycMessage: String? = null,
    @SerializedName("hashed_aadhaar_number") var hashAadhaarNumber: String? = null
) : Serializable {
    /**
     * The output begins with DorlaDex, not the class name, and prints every field unmasked.
     */
    override fun toString(): String {
        return "DorlaDex(messageInfo=$messageInfo, supportMessage=$supportMessage, linkedMobileNumber=$linkedMobileNumber, mobileNumber=$mobileNumber, maskedEmail=$maskedEmail, email=$email, kycNumber=$kycNumber, kycTemplateId=$kycTemplateId, kycStatus=$kycStatus, stateName=$stateName, oKycMessage=$oKycMessage, hashAadhaarNumber=$hashAadhaarNumber)"
    }
}
