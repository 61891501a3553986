/*
 * Gson model of a payload whose "data" array carries banner rule entries, each mapped from its
 * snake_case JSON key.
 */
package api

import com.google.gson.annotations.SerializedName

data class UserProfileInitiateBanner(
    @SerializedName("data")
    var data: ArrayList<Data> = arrayListOf()
) {
    /**
     * Each entry pairs a nullable enable flag with lists of approval statuses, profile statuses
     * and profession ids.
     */
    data class Data(
        @SerializedName("is_enabled")
        var isEnabled: Boolean? = null,
        @SerializedName("approval_status")
        var approvalStatus: ArrayList<Int> = arrayListOf(),
        @SerializedName("profile_status")
        var profileStatus: ArrayList<String> = arrayListOf(),
        @SerializedName("profession_id")
        var professionId: ArrayList<Int> = arrayListOf()
    )
}
