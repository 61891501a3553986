package com.nordavex.app.disbursement.model

import com.google.gson.annotations.SerializedName

/**
 * The remote config "astro_banner_config": the banner the loan confirmation shows, when visible.
 */
data class AstroBanner(
    @SerializedName("visibility") val visibility: Boolean? = null,
    @SerializedName("banner_link") val bannerLink: String? = null,
)
