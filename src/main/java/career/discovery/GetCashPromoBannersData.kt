/*
 * Gson model for a promo banner set: an active flag, a carousel interval in seconds, a BannerData
 * list and one extra banner under the job1 key.
 */
package career.discovery

import com.google.gson.annotations.SerializedName

data class GetCashPromoBannersData(
    @SerializedName("is_active") val isActive: Boolean? = null,
    @SerializedName("carousal_time_in_seconds") val carousalTimeInSeconds: Int? = null,
    @SerializedName("data") val data: List<BannerData>? = null,
    @SerializedName("job1") val job1: BannerData? = null,
)
