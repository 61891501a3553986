/*
 * Request body pairing a banner id with a pass key.
 */
package app.banner

import com.google.gson.annotations.SerializedName

data class BannerActionRequest(
    @SerializedName("banner_id")
    val bannerId: Int?,
    @SerializedName("pass_key")
    val passKey: String?,
)
