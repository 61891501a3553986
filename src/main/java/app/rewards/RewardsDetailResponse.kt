package app.rewards

import wi.b_2

/**
 * All fields are nullable, and earnings may be null or contain null entries, so check both.
 */
data class RewardsDetailResponse(
    @b_2("code") val code: Int?,
    @b_2("data") val data: Data?,
    @b_2("message") val message: String?
) {
    data class Data(
        @b_2("earnings") val earnings: List<Earning?>?,
        @b_2("total_mcoins") val totalMcoins: String?
    ) {
        data class Earning(
            @b_2("activity") val activity: String? = null,
            @b_2("event") val event: String? = null,
            @b_2("mcoins") val mcoins: Int? = null,
            @b_2("type") val type: String? = null
        )
    }
}
