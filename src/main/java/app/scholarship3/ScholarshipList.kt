/*
 * Gson response model whose "data" array maps to a nullable list of scholarships. Each scholarship
 * keeps amount, date and status as nullable strings, alongside the inherited MessageResponse
 * fields.
 */
package app.scholarship3

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

data class ScholarshipList(
    @SerializedName("data")
    val scholarship: ArrayList<Scholarship>?
) : MessageResponse() {
    data class Scholarship(

        @SerializedName("amount")
        val amount: String?,

        @SerializedName("date")
        val date: String?,

        @SerializedName("status")
        val status: String?
    )
}
