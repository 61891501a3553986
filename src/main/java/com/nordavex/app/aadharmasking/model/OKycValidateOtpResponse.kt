package com.nordavex.app.aadharmasking.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Answer of kyc/okycValidateOTP. data holds the Aadhaar holder's details; on an error body it
 * still tells whether another OTP submit is allowed.
 */
data class OKycValidateOtpResponse(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("code") var code: Int? = null,
    @SerializedName("data") var data: Data? = null
) {
    /**
     * Parcelable, since the screen that validates the OTP hands it back in its result intent
     * under "kycUserInfo".
     */
    @Parcelize
    data class Data(
        @SerializedName("kyc_name") var kycName: String? = null,
        @SerializedName("reference_id") var referenceId: String? = null,
        @SerializedName("masked_aadhaar_number") var maskedAadhaarNumber: String? = null,
        @SerializedName("retry_otp_submit") var retryOTPSubmit: Boolean? = null
    ) : Parcelable
}
