/*
 * Gson request body that sends a user's consent status along with bank and tracking details.
 */
package app.baa

import com.google.gson.annotations.SerializedName

/**
 * status defaults to 1 and initiateBaa to false; initiateBaa is a val, fixed at construction,
 * while every other field is a mutable var.
 */
data class UserConsentRequest(
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("status") var status: Int = 1,
    @SerializedName("referance_id") var referanceId: String? = null,
    @SerializedName("ba_bank_id") var bankId: String? = null,
    @SerializedName("ba_bank_name") var baBankName: String? = null,
    @SerializedName("tracking_id") var trackingId: String? = null,
    @SerializedName("bank_code") var bankCode: String? = null,
    @SerializedName("app_sdk_status") var appSdkStatus: Int? = null,
    @SerializedName("initiate_baa") val initiateBaa: Boolean = false,
    @SerializedName("is_cash_mode") var isCashMode: String? = null,
    @SerializedName("profession_type") var professionType: String? = null,
)
