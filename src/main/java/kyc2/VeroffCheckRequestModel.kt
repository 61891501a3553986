/*
 * Gson request body for the check call; every parameter has a default, so callers set only the
 * fields they need.
 */
package kyc2

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings null fields are left out of the JSON, while isFromVKyc goes out as
 * false unless changed.
 */
data class VeroffCheckRequestModel(

    @SerializedName("pass_key")
    var passKey: String? = null,

    @SerializedName("user_id")
    var userId: String? = null,

    @SerializedName("kyc_number")
    var kycNumber: String? = null,

    @SerializedName("match_with_saved_aadhaar")
    var matchWithSavedAadhaar: Boolean? = null,

    @SerializedName("is_from_vkyc")
    var isFromVKyc: Boolean? = false,

    @SerializedName("vkyc_for_other_kyc")
    var vkycForOtherKYC: Boolean? = null
)
