/*
 * Describes one FAQ video; every property is nullable and defaults to null, so any subset can be
 * given.
 */
package api.faq.model

/**
 * thumbNail is read from the key thumbnail and videoLength from video_length.
 */
data class VideoContent(
    val id: Int? = null,
    val title: String? = null,
    val path: String? = null,
    @field:com.google.gson.annotations.SerializedName("urlType")
    val urlType: String? = null,
    @field:com.google.gson.annotations.SerializedName("thumbnail")
    val thumbNail: String? = null,

    @field:com.google.gson.annotations.SerializedName("video_length")
    val videoLength: String? = null
)
