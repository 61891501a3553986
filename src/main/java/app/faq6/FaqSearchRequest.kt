/*
 * Request body for a paged keyword FAQ search by language; a default Gson drops null fields.
 */
package app.faq6

import com.google.gson.annotations.SerializedName

data class FaqSearchRequest(
    val keyword: String? = null,
    val page: Int? = null,
    @SerializedName("language_id")
    val languageId: Int? = null,
    @SerializedName("need_log")
    val needLog: Int? = null
)
