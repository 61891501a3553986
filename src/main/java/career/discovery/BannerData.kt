/*
 * Gson model for one banner entry: each property is bound by @SerializedName to a snake_case JSON
 * key, and every field defaults to null, so a key missing from the payload leaves that property
 * null.
 */
package career.discovery

import com.google.gson.annotations.SerializedName

/**
 * Used both as list items and as single banners by DiscoveryBannerData and
 * GetCashPromoBannersData; the JSON key position is read into bannerPosition.
 */
data class BannerData(
    @SerializedName("is_active") val isActive: Boolean? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("partner_name") val partnerName: String? = null,
    @SerializedName("enum") val enum: String? = null,
    @SerializedName("content_id") val contentId: Int? = null,
    @SerializedName("approval_status") val approvalStatus: List<Int>? = null,
    @SerializedName("action_url") val actionUrl: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("position") val bannerPosition: Int? = null,
    @SerializedName("show_all") val showAll: Boolean? = null
)
