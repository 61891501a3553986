/*
 * Top-level Gson wrapper whose data key holds the DiscoverData payload.
 */
package career.discovery

import com.google.gson.annotations.SerializedName

data class DiscoverConfigData(
    @SerializedName("data")
    val data: DiscoverData? = null
)
