/*
 * Holds a page of MaqContent items, each of which toMainUiData can turn into display data, with
 * code, message and snake_case paging keys.
 */
package api.faq.model

import com.google.gson.annotations.SerializedName

data class MostAskedQuestionsResponse(
    val code: Int? = null,
    val data: List<MaqContent>? = null,
    val message: String? = null,
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("per_page") val perPage: Int? = null,
    @SerializedName("total_count") val totalCount: Int? = null
)
