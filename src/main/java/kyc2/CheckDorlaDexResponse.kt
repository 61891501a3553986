package kyc2

/**
 * Response body for the duplicate KYC check.
 */
data class CheckDorlaDexResponse(
    @com.google.gson.annotations.SerializedName("success")
    var success: Boolean? = null,

    @com.google.gson.annotations.SerializedName("message")
    var message: String? = null,

    @com.google.gson.annotations.SerializedName("httpCode")
    var code: Int? = null,

    @com.google.gson.annotations.SerializedName("data")
    var data: Data? = null
)
