package com.nordavex.app.ads.domain.model

import com.google.gson.annotations.SerializedName

/**
 * An ad placement's remote config: whether the ad shows, its unit id and height, and the unit tried
 * when that one fails to load.
 */
data class AdContainer(
    @SerializedName("ad_details") val remoteConfigAdDetails: RemoteConfigAdDetails? = null,
) {
    data class RemoteConfigAdDetails(
        @SerializedName("is_ad_enabled") val isAdEnabled: Boolean? = null,
        @SerializedName("cup_id") val cupId: String? = null,
        @SerializedName("ad_height") val adHeight: Double? = null,
        @SerializedName("back_fill_ads") val backFillAdsModel: BackFillAdsModel? = null,
    )

    data class BackFillAdsModel(
        @SerializedName("cup_id") val cupId: String? = null,
        @SerializedName("ad_size") val adSize: String? = null,
    )
}
