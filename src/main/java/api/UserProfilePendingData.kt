/*
 * Gson model of the "user_profile_under_review" object: a banner image, a title, a description, a
 * duration, a fact background banner and a list of fun facts, each with an id and a text.
 */
package api

import com.google.gson.annotations.SerializedName

data class UserProfilePendingData(
    @SerializedName("user_profile_under_review")
    var userProfileUnderReview: UserProfileUnderReview? = UserProfileUnderReview()
) {
    data class UserProfileUnderReview(
        @SerializedName("banner_img")
        var bannerImg: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("duration")
        var duration: Long? = null,
        @SerializedName("fact_background_banner")
        var factBackgroundBanner: String? = null,
        @SerializedName("fun_facts")
        var funFacts: ArrayList<FunFacts> = arrayListOf()
    ) {
        data class FunFacts(
            @SerializedName("fact_id")
            var factId: Int? = null,
            @SerializedName("fact")
            var fact: String? = null
        )
    }
}
