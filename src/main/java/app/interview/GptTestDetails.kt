/*
 * Gson model of a banner image URL, cta text and nested Instructions, keyed in snake_case.
 */
package app.interview

import com.google.gson.annotations.SerializedName

data class GptTestDetails(

    @SerializedName("banner_image_url")
    val bannerImageUrl: String? = null,

    @SerializedName("cta_text")
    val ctaText: String? = null,

    @SerializedName("instructions")
    val instructions: Instructions? = null
)
