/*
 * Gson model for one tab: a title, a numeric id and an enum string, each nullable.
 */
package career.discovery

import com.google.gson.annotations.SerializedName

data class DiscoverTab(
    @SerializedName("tab_title") val tabTitle: String? = null,
    @SerializedName("tab_id") val tabId: Int? = null,
    @SerializedName("enum") val enum: String? = null
)
