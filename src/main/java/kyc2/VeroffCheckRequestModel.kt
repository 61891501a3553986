package kyc2

import wi.b_2

/**
 * Every field defaults to null except isFromVKyc, which starts as false.
 */
data class VeroffCheckRequestModel(

    @b_2("pass_key")
    var passKey: String? = null,

    @b_2("user_id")
    var userId: String? = null,

    @b_2("kyc_number")
    var kycNumber: String? = null,

    @b_2("match_with_saved_aadhaar")
    var matchWithSavedAadhaar: Boolean? = null,

    @b_2("is_from_vkyc")
    var isFromVKyc: Boolean? = false,

    @b_2("vkyc_for_other_kyc")
    var vkycForOtherKYC: Boolean? = null
)
