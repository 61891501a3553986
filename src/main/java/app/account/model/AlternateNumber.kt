package app.account.model

import wi.b_2

/**
 * isVerify is nullable, so null stays distinct from false.
 */
data class AlternateNumber(
    @b_2("mobile_number")
    var mobileNumber: String?,
    @b_2("info")
    var info: String?,
    @b_2("isVerify")
    var isVerify: Boolean?
)
