package com.nordavex.app.disbursement.model

/**
 * thinlayer/disbursal/send-otp's answer: data.isActive 1 when the disbursal goes through the OTP,
 * with whether the mobile may be changed and an issue reported; the same as
 * app.loan.SendOtpDisbursalResponse.
 */
typealias DisbursementItemResponse = app.loan.SendOtpDisbursalResponse
