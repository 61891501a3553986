package com.nordavex.app.disbursement.model

import com.google.gson.annotations.SerializedName

/**
 * The disbursal OTP asked for a loan (thinlayer/disbursal/send-otp): the loan, the mobile number
 * it goes to, whether the user may pick how the OTP is generated, and whether it is a resend.
 */
data class DisbursalOtpRequest(
    @SerializedName("loan_id") val loanId: String,
    @SerializedName("mobile_no") val mobileNo: String?,
    @SerializedName("is_generate_otp_option_enabled") val isGenerateOtpOptionEnabled: Boolean?,
    @SerializedName("isResend") val isResend: Boolean?
)
