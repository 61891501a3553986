/*
 * Gson-mapped alternate number record; each field is nullable because the JSON may omit it.
 */
package app.account.model

import com.google.gson.annotations.SerializedName

data class AlternateNumber(
    @SerializedName("mobile_number")
    var mobileNumber: String?,
    @SerializedName("info")
    var info: String?,
    @SerializedName("isVerify")
    var isVerify: Boolean?
)
