/*
 * One tutorial entry as read by Gson, with every field nullable and null when absent from the
 * JSON.
 */
package app.faq.model

import com.google.gson.annotations.SerializedName

data class TutorialContent(
    val id: Int? = null,
    val title: String? = null,
    val link: String? = null,
    @SerializedName("urltype")
    val urlType: String? = null,
    val thumbnail: String? = null,
    @SerializedName("video_length")
    val videoLength: String? = null
)
