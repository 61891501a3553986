/*
 * Maps a message response whose "data" array lists qualifications, each an id and a name, onto a
 * MessageResponse subclass that Gson fills.
 */
package app.kyc2

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

data class QualificationListResponse(

    @SerializedName("data")
    val qualification: List<Qualification>? = null

) : MessageResponse() {

    override fun toString(): String {
        return "QualificationListResponse(qualification=$qualification)"
    }

    data class Qualification(

        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("name")
        val name: String? = null
    ) {
        override fun toString(): String {
            return "Qualification(id=$id, name=$name)"
        }
    }
}
