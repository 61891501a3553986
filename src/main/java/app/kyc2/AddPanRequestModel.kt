/*
 * Request body serialized by Gson under snake_case keys; all three fields default to null.
 */
package app.kyc2

import com.google.gson.annotations.SerializedName

data class AddPanRequestModel(
    @SerializedName("kyc_type")
    var kycType: Int?= null,

    @SerializedName("user_id")
    var userId: String?= null,

    @SerializedName("kyc_no")
    var kycNo: String?=null
)
