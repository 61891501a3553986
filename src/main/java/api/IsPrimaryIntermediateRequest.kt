/*
 * Request body carrying user_id and pass_key plus three device identifiers, each under its
 * snake_case key.
 */
package api

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a caller may send any identifier as null.
 */
data class IsPrimaryIntermediateRequest(
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("pass_key")
    val passKey: String?,
    @SerializedName("device_uid")
    val deviceUid: String?,
    @SerializedName("imei_no")
    val imeiNo: String?,
    @SerializedName("google_ad_id")
    val googleAdId: String?
)
