package api

import wi.b_2

/**
 * The nested object defaults to an empty instance but stays nullable.
 */
data class UserProfilePendingData(
    @b_2("user_profile_under_review")
    var userProfileUnderReview: UserProfileUnderReview? = UserProfileUnderReview()
) {
    /**
     * Every field except funFacts defaults to null; funFacts starts as an empty list.
     */
    data class UserProfileUnderReview(
        @b_2("banner_img")
        var bannerImg: String? = null,
        @b_2("title")
        var title: String? = null,
        @b_2("description")
        var description: String? = null,
        @b_2("duration")
        var duration: Long? = null,
        @b_2("fact_background_banner")
        var factBackgroundBanner: String? = null,
        @b_2("fun_facts")
        var funFacts: ArrayList<FunFacts> = arrayListOf()
    ) {
        data class FunFacts(
            @b_2("fact_id")
            var factId: Int? = null,
            @b_2("fact")
            var fact: String? = null
        )
    }
}
