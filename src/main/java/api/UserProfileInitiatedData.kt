/*
 * Gson model of the "user_profile_initiated" object: a banner image, a title, a description and a
 * list of benefits, each benefit an icon and a text.
 */
package api

import com.google.gson.annotations.SerializedName

data class UserProfileInitiatedData(
    @SerializedName("user_profile_initiated")
    var userProfileInitiated: UserProfileInitiated? = UserProfileInitiated()
) {
    data class UserProfileInitiated(
        @SerializedName("banner_img")
        var bannerImg: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("benefits")
        var benefits: ArrayList<Benefits> = arrayListOf()
    ) {
        data class Benefits(
            @SerializedName("icon")
            var icon: String? = null,
            @SerializedName("text")
            var text: String? = null
        )
    }
}
