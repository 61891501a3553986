/*
 * Request body that sends mobile_number, plus the timezone field from BaseRequest left at its
 * default.
 */
package app.password

import com.google.gson.annotations.SerializedName

data class MobileUniqueCheckingRequestModel(
    @SerializedName("mobile_number")
    var mobileNumber: String?
) : BaseRequest()
