package app.obretec.model

import com.google.gson.annotations.SerializedName

/**
 * One assessment row: imageUrl is a Lottie animation URL and title its caption.
 */
data class AssessmentsData(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("title")
    val title: String? = null
)
