package kyc2

import wi.b_2

/**
 * data has no default here, so callers must pass it, even as null.
 */
data class VeroffCheckResponse(

    @b_2("success")
    var success: Boolean?,

    @b_2("message")
    var message: String?,

    @b_2("code")
    var code: Int?,

    @b_2("data")
    var data: DorlaDexData?

)
