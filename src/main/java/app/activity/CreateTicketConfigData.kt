/*
 * Groups ActivityConfig and GlobalConfigData under the uppercase JSON keys ACTIVITY and GLOBAL.
 */
package app.activity

import com.google.gson.annotations.SerializedName

data class CreateTicketConfigData(
    @SerializedName("ACTIVITY")
    var activity: ActivityConfig? = null,
    @SerializedName("GLOBAL")
    var global: GlobalConfigData? = null
)
