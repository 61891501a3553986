package app.account.model

import wi.b_2

/**
 * All three message fields and status may be null together, so check each.
 */
data class EmailMobileOtp(
        @b_2("error_message")
        var errorMessage:String?,
        @b_2("success_message")
        var successMessage:String?,
        @b_2("message")
        var message:String?,
    @b_2("status")
    var status: StatusData?
)
