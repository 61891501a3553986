package app.obretec.model

import app.interview.Instructions
import com.google.gson.annotations.SerializedName

/**
 * Obretec test-details configuration read from remote config. Every section may be absent, so
 * each is nullable.
 */
data class ObretecDataModel(
    @SerializedName("banners")
    val banners: List<Banner>? = null,
    @SerializedName("assessments")
    val assessments: Assessments? = null,
    @SerializedName("instructions")
    val instructions: Instructions? = null
) {
    data class Banner(
        @SerializedName("image_url")
        val imageUrl: String? = null
    )

    data class Assessments(
        @SerializedName("data")
        val data: List<AssessmentsData>? = null
    )
}
