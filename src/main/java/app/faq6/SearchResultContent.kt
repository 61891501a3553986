/*
 * Carries one search result's id, title and search count, each nullable.
 */
package app.faq6

import com.google.gson.annotations.SerializedName

data class SearchResultContent(
    var id: Int? = null,
    var title: String? = null,
    @SerializedName("search_count") var searchCount: Int? = null
)
