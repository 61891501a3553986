package api.faq.model

/**
 * Every field defaults to null, so a no-argument instance is valid.
 */
data class VideoContent(
    val id: Int? = null,
    val title: String? = null,
    val path: String? = null,
    @field:wi.b_2("urlType")
    val urlType: String? = null,
    @field:wi.b_2("thumbnail")
    val thumbNail: String? = null,

    @field:wi.b_2("video_length")
    val videoLength: String? = null
)
