package app.account.model

import wi.b_2

/**
 * raw defaults to null; check it before reading the OTP payload.
 */
data class EmailMobileOtpResponse(
    @b_2(value = "raws")
    var raw: EmailMobileOtp? = null
)
