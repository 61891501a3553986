/*
 * Gson request body that carries a captcha to request an OTP for a KYC number. Unset fields
 * default to null, and Gson leaves null properties out of the JSON by default.
 */
package kyc2

import com.google.gson.annotations.SerializedName

data class OKycGetOtpWithCaptchaRequestModel(
    @SerializedName("pass_key")
    var passKey: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("kyc_number")
    val kycNumber: String? = null,
    @SerializedName("user_type_id")
    var userTypeId: String? = null,
    @SerializedName("captcha")
    var captcha: String? = null,
    @SerializedName("is_from_vkyc")
    var isFromVKyc: Boolean? = false
) {
    override fun toString(): String {
        return "OKycGetOtpWithCaptchaRequestModel(passKey=$passKey, userId=$userId, kycNumber=$kycNumber," +
            " userTypeId=$userTypeId, captcha=$captcha, isFromVKyc=$isFromVKyc)"
    }
}
