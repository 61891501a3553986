/*
 * Parses one page of FAQ search results, with status code, message, page number, page size and
 * total count.
 */
package app.faq6

import com.google.gson.annotations.SerializedName

data class FaqSearchResponse(
    var code: Int? = null,
    var message: String? = null,
    var data: List<SearchResultContent>? = null,
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null,
)
