package kyc2

import wi.b_2

/**
 * Every field has a default, so an empty instance can be built; isFromVKyc starts false, not null.
 */
data class OKycOtpRequestModel(
        @b_2("pass_key")
        var passKey: String? = null,
        @b_2("user_id")
        var userId: String? = null,
        @b_2("kyc_number")
        val kycNumber: String? = null,
        @b_2("user_type_id")
        var userTypeId: String? = null,
        @b_2("is_from_vkyc")
        var isFromVKyc: Boolean? = false
)
