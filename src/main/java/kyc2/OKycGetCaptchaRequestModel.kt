/*
 * Gson request body for fetching a captcha, written with snake_case keys. isFromVKyc defaults to
 * false and every other field defaults to null.
 */
package kyc2

import com.google.gson.annotations.SerializedName

data class OKycGetCaptchaRequestModel(
    @SerializedName("pass_key")
    var passKey: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("user_type_id")
    var userTypeId: String? = null,
    @SerializedName("is_from_vkyc")
    var isFromVKyc: Boolean? = false
) {
    override fun toString(): String {
        return "OKycGetCaptchaRequestModel(passKey=$passKey, userId=$userId, userTypeId=$userTypeId," +
            " isFromVKyc=$isFromVKyc)"
    }
}
