/*
 * Gson-mapped request of action, params and pass_key; any absent key stays null.
 */
package app.quiz.dto

import com.google.gson.annotations.SerializedName

data class QuizDetailsRequest(
    @SerializedName("action") val action: String?,
    @SerializedName("params") val params: String?,
    @SerializedName("pass_key") val passKey: String?
)
