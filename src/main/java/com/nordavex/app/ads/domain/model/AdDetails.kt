package com.nordavex.app.ads.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A banner ad's placement as the remote config sets it (AdDetailsUseCase); null details show no ad.
 */
@Keep
data class AdDetails(
    val remoteConfigAdDetails: RemoteConfigAdDetails? = null,
)

/**
 * Only an explicit true in is_ad_enabled shows the ad; the height is in dp.
 */
@Keep
data class RemoteConfigAdDetails(
    @SerializedName("is_ad_enabled")
    val isAdEnabled: Boolean? = null,
    @SerializedName("cup_id")
    val cupId: String? = null,
    @SerializedName("ad_height")
    val adHeight: Double? = null,
    @SerializedName("back_fill_ads")
    val backFillAdsModel: BackFillAdsModel? = null,
)

/** The ad unit tried when the placement's own unit has no ad. */
@Keep
data class BackFillAdsModel(
    @SerializedName("cup_id")
    val cupId: String? = null,
    @SerializedName("ad_size")
    val adSize: String? = null,
)
