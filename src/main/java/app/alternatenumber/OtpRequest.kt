/*
 * Request body for the first OTP step. Gson writes each field under its annotated JSON key.
 */
package app.alternatenumber

import com.google.gson.annotations.SerializedName

data class OtpRequest(
    @SerializedName("pass_key") val passKey: String,
    @SerializedName("hash_key") val hashKey: String,
    @SerializedName("step") val step: String, //it will be "1"
    @SerializedName("new_mobile_number") val newMobileNumber: String,
)
