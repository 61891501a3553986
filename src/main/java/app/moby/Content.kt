/*
 * Gson model for one content entry: an action link, an image path, a title and a size.
 */
package app.moby

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("action_url")
    var actionUrl: String? = null,
    @SerializedName("height")
    var height: Int? = null,
    @SerializedName("image-path")
    var imagePath: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("width")
    var width: Int? = null
)
