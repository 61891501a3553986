/*
 * Gson model for the "data" object of MobyShopGetCashResponse: an image path, title and size, each
 * null when absent.
 */
package app.moby

import com.google.gson.annotations.SerializedName

data class MobyData(
    @SerializedName("height")
    var height: Int? = null,
    @SerializedName("image-path")
    var imagePath: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("width")
    var width: Int? = null
)
