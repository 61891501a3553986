/*
 * Request body pairing user_id and pass_key with a version name and a new_kyc flag.
 */
package api

import com.nordavex.app.network.apicall.Constant
import com.google.gson.annotations.SerializedName

/**
 * Defaults apply only when a caller omits those arguments; passing null overrides them.
 */
data class GetStudentApprovedDataRequest(
    @SerializedName("user_id")
    val userId:String?,

    @SerializedName("pass_key")
    val passKey:String?,

    @SerializedName("version_name")
    val versionName:String?= Constant.VERSION_NAME,

    @SerializedName("new_kyc")
    val newKyc:String?= "Y"
)
