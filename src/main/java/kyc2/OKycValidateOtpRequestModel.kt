package kyc2

import wi.b_2

/**
 * Same shape as OKycOtpRequestModel, with otp in place of kycNumber.
 */
data class OKycValidateOtpRequestModel(
        @b_2("pass_key")
        var passKey: String? = null,
        @b_2("user_id")
        var userId: String? = null,
        @b_2("otp")
        val otp: String? = null,
        @b_2("user_type_id")
        var userTypeId: String? = null,
        @b_2("is_from_vkyc")
        var isFromVKyc: Boolean? = false
)
