/*
 * Gson model gathering banner content: two headings, a carousel interval in seconds, two
 * BannerData lists, four single BannerData banners, and tab definitions.
 */
package career.discovery

import com.google.gson.annotations.SerializedName

/**
 * Its nesting reaches BannerData and DiscoverTab, so a single Gson parse fills the whole tree; the
 * annotation string carousal_time_in_seconds must match the payload key exactly as spelled.
 */
data class DiscoveryBannerData(
    @SerializedName("get_cash_heading") val getCashHeading: String? = null,
    @SerializedName("career_accelerator_heading") val careerAcceleratorHeading: String? = null,
    @SerializedName("carousal_time_in_seconds") val carousalTimeInSeconds: Int? = null,
    @SerializedName("get_cash") val getCash: List<BannerData>? = null,
    @SerializedName("career_accelerator") val careerAccelerator: List<BannerData>? = null,
    @SerializedName("get_cash_cg_banner") val getCashCgBanner: BannerData? = null,
    @SerializedName("discover_cg_banner") val discoverCgBanner: BannerData? = null,
    @SerializedName("get_cash_funngro_banner") val getCashFunngroBanner: BannerData? = null,
    @SerializedName("discover_funngro_banner") val discoverFunngroBanner: BannerData? = null,
    @SerializedName("tab_earn_more") val tabEarnMore: DiscoverTab? = null,
    @SerializedName("tab") val tab: List<DiscoverTab>? = null
)
