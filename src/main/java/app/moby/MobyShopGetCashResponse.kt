/*
 * Gson model for a response envelope with a numeric code, a message and a MobyData payload, all
 * nullable.
 */
package app.moby

import com.google.gson.annotations.SerializedName

data class MobyShopGetCashResponse(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("data")
    var data: MobyData? = null,
    @SerializedName("message")
    var message: String? = null
)
