/*
 * Request body for a paged keyword FAQ search, narrowed by item, language and route option.
 */
package app.faq6

import com.google.gson.annotations.SerializedName

data class FaqSearchDetailRequest(
    val keyword: String? = null,
    val page: Int? = null,
    @SerializedName("item_map_id")
    val itemId: Int? = null,
    @SerializedName("language_id")
    val languageId: Int? = null,
    @SerializedName("route_option")
    val routeOption: Int? = null
)
