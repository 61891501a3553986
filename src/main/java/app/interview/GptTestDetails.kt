package app.interview

import wi.b_2

/**
 * All fields are nullable with null defaults, so each may be absent.
 */
data class GptTestDetails(

    @b_2("banner_image_url")
    val bannerImageUrl: String? = null,

    @b_2("cta_text")
    val ctaText: String? = null,

    @b_2("instructions")
    val instructions: Instructions? = null
)
