/*
 * Gson-mapped response carrying a shareable link in data.url, plus a limit-exceeded flag and a
 * message; success and code are private, so callers can read only those three.
 */
package app.model.videocall

import com.google.gson.annotations.SerializedName

data class VKYCShareableUrlResponse(

    @SerializedName(value = "success")
    private var success: Boolean? = null,

    @SerializedName(value = "vkyc_limit_exceed")
    var vkycLimitExceed: Boolean? = null,

    @SerializedName(value = "message")
    var message: String? = null,

    @SerializedName(value = "code")
    private var code: Int? = null,

    @SerializedName(value = "data")
    var data: Data? = null,
) {
    data class Data(
        @SerializedName(value = "url")
        var url: String? = null
    )
}
