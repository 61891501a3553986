/*
 * Gson response for the OTP call that carries a message, the remaining mobile attempts and an
 * alternate-flow flag, with a helper that tests the attempt limit.
 */
package com.nordavex.core.network.dto.userprofile.kyc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CKYCOtpResponse(
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("remainingMobileAttempts")
    var remainingMobileAttempts: Int? = null,

    @SerializedName("showAlternateKycFlow")
    var showAlternateKycFlow: Boolean? = null
) {
    /**
     * True only when the attempt count is known and at most zero, so 0 or -1 give true and 3 gives
     * false; a null count gives false.
     */
    fun isAttemptLimitBreached() = remainingMobileAttempts?.run { this <= 0 } ?: false
}
