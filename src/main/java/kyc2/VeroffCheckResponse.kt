/*
 * Gson model for the check call's reply: success flag, message, code and a nullable data payload.
 */
package kyc2

import com.google.gson.annotations.SerializedName

data class VeroffCheckResponse(

    @SerializedName("success")
    var success: Boolean?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("code")
    var code: Int?,

    @SerializedName("data")
    var data: Data?

)
