package kyc2

/**
 * Response body for the duplicate KYC check.
 */
data class CheckDorlaDexResponse(
    @wi.b_2("success")
    var success: Boolean? = null,

    @wi.b_2("message")
    var message: String? = null,

    @wi.b_2("httpCode")
    var code: Int? = null,

    @wi.b_2("data")
    var data: Data? = null
)
