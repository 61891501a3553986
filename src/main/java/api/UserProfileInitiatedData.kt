package api

import wi.b_2

/**
 * The nested object defaults to an empty instance but stays nullable, so null checks are still
 * needed.
 */
data class UserProfileInitiatedData(
    @b_2("user_profile_initiated")
    var userProfileInitiated: UserProfileInitiated? = UserProfileInitiated()
) {
    data class UserProfileInitiated(
        @b_2("banner_img")
        var bannerImg: String? = null,
        @b_2("title")
        var title: String? = null,
        @b_2("description")
        var description: String? = null,
        @b_2("benefits")
        var benefits: ArrayList<Benefits> = arrayListOf()
    ) {
        data class Benefits(
            @b_2("icon")
            var icon: String? = null,
            @b_2("text")
            var text: String? = null
        )
    }
}
