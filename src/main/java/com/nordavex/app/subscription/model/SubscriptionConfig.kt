package com.nordavex.app.subscription.model

import androidx.annotation.Keep
import career.discovery.Data
import com.google.gson.annotations.SerializedName

/**
 * Subscription content read from the remote config key "subscription_bottom_sheet_content" for the
 * financial accelerator info screen. The feature rows have the same shape as the career
 * accelerator list items (name, image_url, title, description).
 */
@Keep
data class SubscriptionConfig(
    @SerializedName("content") val content: Content? = null
) {
    @Keep
    data class Content(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("banner_url") val bannerUrl: String? = null,
        @SerializedName("features") val features: List<Data.CreditAccelerator>? = null
    )
}
