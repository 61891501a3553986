/*
 * Gson model for the top-level response: the groups under "moby_data", plus home and wallet URLs.
 */
package app.moby

import com.google.gson.annotations.SerializedName

data class MobyShopResponse(
    @SerializedName("moby_data")
    var mobyData: List<MobyShopData>? = null,
    @SerializedName("home_url")
    var homeUrl: String? = null,
    @SerializedName("wallet_url")
    var walletUrl: String? = null,
)
