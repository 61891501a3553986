/*
 * Gson model for a rewards detail response: a code and a message, plus a data block that lists
 * earnings and gives total_mcoins as a string. Every field is nullable, so missing JSON keys
 * become null.
 */
package app.rewards

import com.google.gson.annotations.SerializedName

data class RewardsDetailResponse(
    @SerializedName("code") val code: Int?,
    @SerializedName("data") val data: Data?,
    @SerializedName("message") val message: String?
) {
    data class Data(
        @SerializedName("earnings") val earnings: List<Earning?>?,
        @SerializedName("total_mcoins") val totalMcoins: String?
    ) {
        data class Earning(
            @SerializedName("activity") val activity: String? = null,
            @SerializedName("event") val event: String? = null,
            @SerializedName("mcoins") val mcoins: Int? = null,
            @SerializedName("type") val type: String? = null
        )
    }
}
