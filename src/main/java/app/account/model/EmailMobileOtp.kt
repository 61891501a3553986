/*
 * Gson response model carrying error, success and general message strings plus a nested
 * StatusData, all nullable.
 */
package app.account.model

import com.google.gson.annotations.SerializedName

data class EmailMobileOtp(
        @SerializedName("error_message")
        var errorMessage:String?,
        @SerializedName("success_message")
        var successMessage:String?,
        @SerializedName("message")
        var message:String?,
    @SerializedName("status")
    var status: StatusData?
)
