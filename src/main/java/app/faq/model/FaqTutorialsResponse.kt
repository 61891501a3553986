/*
 * Gson-mapped page of tutorial entries with a status code, a message and paging counts; any field
 * missing from the JSON stays null.
 */
package app.faq.model

import com.google.gson.annotations.SerializedName

data class FaqTutorialsResponse(
    val code: Int? = null,
    val data: List<TutorialContent>? = null,
    val message: String? = null,
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null
)
