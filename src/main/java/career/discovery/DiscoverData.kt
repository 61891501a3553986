/*
 * Carries only the discovery_banner object, decoded into DiscoveryBannerData, or null when absent.
 */
package career.discovery

import com.google.gson.annotations.SerializedName

data class DiscoverData(
    @SerializedName("discovery_banner") val discoveryBanner: DiscoveryBannerData? = null
)
