/*
 * Holds the body for checking an OTP; Gson maps each property to its annotated snake_case key.
 */
package kyc2

import com.google.gson.annotations.SerializedName

/**
 * Same fields as the OTP request, but with otp where that one has kyc_number.
 */
data class OKycValidateOtpRequestModel(
        @SerializedName("pass_key")
        var passKey: String? = null,
        @SerializedName("user_id")
        var userId: String? = null,
        @SerializedName("otp")
        val otp: String? = null,
        @SerializedName("user_type_id")
        var userTypeId: String? = null,
        @SerializedName("is_from_vkyc")
        var isFromVKyc: Boolean? = false
)
