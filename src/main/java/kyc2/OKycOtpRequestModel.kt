/*
 * Holds an OTP request body; Gson maps each property to the snake_case JSON key named in its
 * annotation.
 */
package kyc2

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an empty constructor works; the flag starts false and the rest
 * start null.
 */
data class OKycOtpRequestModel(
        @SerializedName("pass_key")
        var passKey: String? = null,
        @SerializedName("user_id")
        var userId: String? = null,
        @SerializedName("kyc_number")
        val kycNumber: String? = null,
        @SerializedName("user_type_id")
        var userTypeId: String? = null,
        @SerializedName("is_from_vkyc")
        var isFromVKyc: Boolean? = false
)
