/*
 * Gson model for a named group that holds a list of Content entries.
 */
package app.moby

import com.google.gson.annotations.SerializedName

data class MobyShopData(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("content")
    var content: List<Content>? = null
)
