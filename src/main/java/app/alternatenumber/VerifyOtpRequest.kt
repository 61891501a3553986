/*
 * Request body for verification, sending the pass key, the step and the entered code.
 */
package app.alternatenumber

import com.google.gson.annotations.SerializedName

data class VerifyOtpRequest(
    @SerializedName("pass_key") val passKey: String,
    @SerializedName("step") val step: String, //it will be "2"
    @SerializedName("otp") val otp: String
)
