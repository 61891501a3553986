/*
 * Top-level response holding a status code, a message, the payload and paging counts, read from
 * snake_case keys.
 */
package app.category

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null when its key is absent.
 */
data class SelectedCategoryResponse(
    val code: Int? = null,
    val data: Data? = null,
    val message: String? = null,
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("per_page") val perPage: Int? = null,
    @SerializedName("total_count") val totalCount: Int? = null
)
