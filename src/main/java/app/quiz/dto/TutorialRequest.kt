/*
 * Gson body for a tutorial request, carrying only pass_key and params.
 */
package app.quiz.dto

import com.google.gson.annotations.SerializedName

data class TutorialRequest(
    @SerializedName("pass_key")
    val passKey: String?,
    @SerializedName("params")
    val params: String?
)
