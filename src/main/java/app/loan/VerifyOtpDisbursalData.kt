package app.loan

import wi.b_2

/**
 * verifyCount is a non-null Int, so every instance needs an explicit count.
 */
data class VerifyOtpDisbursalData(
    @b_2("verify_count")
    val verifyCount: Int
)
