/*
 * Gathers the fields of a KYC update into a Gson-serialized body. Its var properties let a caller
 * build it empty and fill fields step by step before sending.
 */
package app.kyc2

import com.google.gson.annotations.SerializedName

data class UpdateKycRequestModel(

    @SerializedName("kyc_type")
    var kycType: Int? = null,

    @SerializedName("user_id")
    var userId: String? = null,

    @SerializedName("front_image")
    var frontImage: String? = null,

    @SerializedName("back_image")
    var backImage: String? = null,

    @SerializedName("state_name")
    var stateName: String? = null,

    @SerializedName("kyc_no")
    var kycNo: String? = null,

    @SerializedName("is_masked")
    var isMasked: Int? = null,

    @SerializedName("kyc_service_type")
    var kycServiceType: Int? = null
) {
    override fun toString(): String {
        return "UpdateKycRequestModel(kycType=$kycType, userId=$userId, frontImage=$frontImage, " +
                "backImage=$backImage, stateName=$stateName, kycNo=$kycNo, isMasked=$isMasked, " +
                "kycServiceType=$kycServiceType)"
    }
}
