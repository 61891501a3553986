package app.password

import wi.SerializedName

/**
 * Passes no timezone, so requests carry BaseRequest's default.
 */
data class MobileUniqueCheckingRequestModel(
    @SerializedName("mobile_number")
    var mobileNumber: String?
) : BaseRequest()
